/* Stand-in for IntSize's packed equality under the renamed name app.units.IntSizes. */
package app.units

object IntSizes {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}
