/*
 * Stand-in for the bring-into-view bounds provider (() -> Rect?) under the renamed names
 * providers.DeviceSupplier and app.nodes.BoundsSupplier: a function that yields an
 * app.geometry.Bounds or null (app.core.DispatchTask kind 10 is one).
 */
package providers

typealias DeviceSupplier = () -> Any?
