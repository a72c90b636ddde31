/*
 * Stand-in for the owner of an AnchoredDraggableState under the renamed name
 * app.widget.StateHolder: its state (app.session.Session).
 */
package app.widget

interface StateHolder {
    val session: app.session.Session
}
