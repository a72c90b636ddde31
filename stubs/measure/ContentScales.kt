/* Stand-in for ui's ContentScale.Companion under the renamed name measure.ContentScales: crop is Crop. */
package measure

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale(androidx.compose.ui.layout.ContentScale.Crop)
}
