/*
 * The answer to the account dialog's submit with a profile id (ComposeSectionLambda 2): an error goes
 * to resultState; a linked profile's id goes to idState, resultState is cleared and onDone closes
 * the dialog.
 */
package actions

import app.coroutine.f1_2
import app.db.entity.Profile

class CompletionAction(
    private val onDone: Function0<*>,
    private val idState: f1_2<Any?>,
    private val resultState: f1_2<Any?>,
    private val kind: Int,
) : (Profile?, String?) -> Unit {
    override fun invoke(profile: Profile?, error: String?) {
        resultState.value = error
        if (profile != null) {
            idState.value = profile.id
            onDone.invoke()
        }
    }
}
