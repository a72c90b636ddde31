/* Stand-in for androidx.compose.ui.geometry.Rect under the renamed name requests.DeviceRequest: one class with app.geometry.Bounds. */
package requests

typealias DeviceRequest = app.geometry.Bounds
