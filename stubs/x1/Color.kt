/*
 * Stand-in for androidx.compose.ui.graphics.Color under the renamed name x1.Color, a link of the
 * x1.u_2 chain (its named colours, such as b Black, are the packed values of x1.u_2).
 */
package x1

open class Color(a: Long) : app.graphics.Color2(a)
