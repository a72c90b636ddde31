/*
 * Stand-ins for the Compose runtime's change-list internals under renamed names in app.changes:
 * ChangeList (changelist.ChangeList) and the composer's change recorder (ChangeListWriter: the
 * list it writes to and whether it records). The runtime keeps its own private; these hold what
 * app.core.DispatchTask kind 4 saves and restores.
 */
package app.changes

class ChangeList

class ChangeRecorder {
    @JvmField
    var current: ChangeList? = null

    @JvmField
    var enabled: Boolean = true
}
