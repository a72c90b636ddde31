/* Stand-in for ui's ContentScale.Companion under the renamed name app.layout.ContentScales: crop is Crop. */
package app.layout

object ContentScales {
    @JvmField val crop: measure.ContentScale = measure.ContentScales.crop
}
