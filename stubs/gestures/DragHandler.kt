/*
 * Stand-in for ui's PlatformTextInputMethodRequest (s0.o_2) under the renamed name
 * gestures.DragHandler, as androidx.lifecycle.j0_2's case 24 hands it to the text input session
 * (app.coroutine.MultiTaskLambda case 12).
 */
package gestures

typealias DragHandler = s0.o_2
