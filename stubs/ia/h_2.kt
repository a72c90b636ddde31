/* Stand-ins for Coil 3's DataSource (ia.h_2) and ImageSource (ia.q_2) under their renamed names: the real classes. */
package ia

typealias h_2 = coil3.decode.DataSource
typealias q_2 = coil3.decode.ImageSource
