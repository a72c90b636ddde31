/* Stand-in for ui's ContentScale.Companion under the renamed name app.cards.CardShapes: COVER is Crop. */
package app.cards

object CardShapes {
    @JvmField val COVER: measure.ContentScale = app.shapes.SessionScope.CARD
}
