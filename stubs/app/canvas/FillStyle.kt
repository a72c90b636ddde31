/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.Fill under the renamed name
 * app.canvas.FillStyle: the fill style, which app.canvas.DrawScope's drawing takes as its default.
 */
package app.canvas

object FillStyle
