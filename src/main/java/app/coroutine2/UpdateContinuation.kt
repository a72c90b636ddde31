/*
 * Records the result it is resumed with, then returns whatever LiveTvViewModel.refreshServers
 * returns.
 */
package app.coroutine2

class UpdateContinuation(
    private val owner: LiveTvViewModel,
) {
    private var result: Any? = null
    private var label: Int = 0
    private var input: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.refreshServers()
    }
}
