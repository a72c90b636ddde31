/*
 * Stand-in for ui's text input modifier node (q2.s0_2) under the renamed name input.PointerScope:
 * the receiver of androidx.lifecycle.j0_2's case 24, the text input session that
 * app.coroutine.MultiTaskLambda's case 12 (state.ScopedBlock kind 12) runs on it.
 */
package input

typealias PointerScope = q2.s0_2
