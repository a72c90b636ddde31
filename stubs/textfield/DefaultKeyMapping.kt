/*
 * Stand-in for Compose foundation's default KeyMapping under the renamed name
 * textfield.DefaultKeyMapping: isShortcut says whether a key event holds the platform's shortcut
 * modifier (Ctrl on Android).
 */
package textfield

import keyinput.KeyEventWrapper

class DefaultKeyMapping {
    @JvmField
    val isShortcut: (KeyEventWrapper) -> Boolean = { it.event.isCtrlPressed }
}
