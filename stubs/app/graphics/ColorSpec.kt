/* Stand-in for androidx.compose.ui.graphics.Color under the renamed name app.graphics.ColorSpec. */
package app.graphics

typealias ColorSpec = androidx.compose.ui.graphics.Color
