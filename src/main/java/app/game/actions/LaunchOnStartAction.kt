/*
 * The account block's "sync now" row (ComposeSectionLambda 5 builds it with kind 1): syncs the
 * linked profile with its account.
 */
package app.game.actions

import data.NtvFetchRepo

class LaunchOnStartAction(private val repo: NtvFetchRepo, private val kind: Int) : () -> Unit {
    override fun invoke() {
        repo.syncNow()
    }
}
