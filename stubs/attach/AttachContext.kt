/* Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the renamed name attach.AttachContext. */
package attach

typealias AttachContext = androidx.compose.ui.layout.LayoutCoordinates
