/* Stand-in for foundation's GridCells.Fixed under the renamed name grid.GridColumns: count columns; real is the real one. */
package grid

import androidx.compose.foundation.lazy.grid.GridCells

class GridColumns(count: Int) {
    @JvmField val real: GridCells = GridCells.Fixed(count)
}
