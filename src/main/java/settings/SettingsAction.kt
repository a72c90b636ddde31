/*
 * The account block's "move to an online account" row (ComposeSectionLambda 5): opens the dialog
 * that asks for the new account, for the repository's profile.
 */
package settings

import app.coroutine.f1_2
import data.NtvFetchRepo

class SettingsAction(private val repo: NtvFetchRepo, private val dialogState: f1_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialogState.value = true
    }
}
