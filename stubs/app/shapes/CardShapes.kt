/*
 * Stand-in for androidx.compose.ui.layout.ContentScale under the renamed name app.shapes.CardShapes,
 * in the chain of measure.ContentScale: it hands on to the real one.
 */
package app.shapes

open class CardShapes(real: androidx.compose.ui.layout.ContentScale) : measure.ContentScale(real)
