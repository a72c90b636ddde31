/*
 * Stand-in for Compose's semantics setters (SemanticsPropertiesKt) under the renamed name
 * app.ui.effect.Keys: bindValue sets contentDescription, bindLevel sets the role whose number it
 * gets (Role.Button 0 ... Role.Image 5, Role.DropdownList 6).
 */
package app.ui.effect

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object Keys {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic
    fun bindValue(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun bindLevel(receiver: SemanticsPropertyReceiver, level: Int) {
        receiver.role = roles[level]
    }
}
