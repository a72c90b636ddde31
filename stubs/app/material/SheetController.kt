/*
 * Stand-ins for material3's bottom sheet under renamed names: SheetController is SheetState (its
 * anchored state's confirmValueChange as anchoredState.confirmChange), SheetPosition SheetValue.
 */
package app.material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** SheetValue's positions, without material3's experimental opt-in; real() is the SheetValue. */
enum class SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded;

    @OptIn(ExperimentalMaterial3Api::class)
    fun real(): SheetValue = SheetValue.valueOf(name)
}

@OptIn(ExperimentalMaterial3Api::class)
class SheetController(@JvmField val real: SheetState, confirmValueChange: (SheetValue) -> Boolean) {
    @JvmField
    val anchoredState = AnchoredState { value -> confirmValueChange((value as SheetPosition).real()) }

    class AnchoredState(@JvmField val confirmChange: (Any?) -> Any?)
}
