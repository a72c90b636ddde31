/* Stand-in for foundation's LazyGridState under the renamed name grid.GridScrollState: the one of e0.z_2. */
package grid

typealias GridScrollState = e0.z_2
