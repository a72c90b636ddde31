/* Stand-in for ui's ContentScale.Companion under the renamed name app.shapes.SessionScope: CARD is Crop. */
package app.shapes

object SessionScope {
    @JvmField val CARD: CardShapes = CardShapes(androidx.compose.ui.layout.ContentScale.Crop)
}
