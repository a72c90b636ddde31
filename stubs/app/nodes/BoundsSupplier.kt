/* Stand-in for the bring-into-view bounds provider under the renamed name app.nodes.BoundsSupplier: one type with providers.DeviceSupplier. */
package app.nodes

typealias BoundsSupplier = providers.DeviceSupplier
