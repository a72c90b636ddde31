/* Stand-in for LayoutCoordinates under the renamed name app.layout.LayoutHandle: one class with node.ProgressState. */
package app.layout

typealias LayoutHandle = node.ProgressState
