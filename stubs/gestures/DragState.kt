/*
 * Stand-in for ui's platform text input session holder (s0.b_2) under the renamed name
 * gestures.DragState, as androidx.lifecycle.j0_2's case 24 hands it to the text input session
 * (app.coroutine.MultiTaskLambda case 12).
 */
package gestures

typealias DragState = s0.b_2
