/*
 * Stand-in for material3's ListItemDefaults under the renamed name app.material.ItemDefaults:
 * elevation is Elevation in dp.
 */
package app.material

import androidx.compose.material3.ListItemDefaults

object ItemDefaults {
    @JvmField val elevation: Float = ListItemDefaults.Elevation.value
}
