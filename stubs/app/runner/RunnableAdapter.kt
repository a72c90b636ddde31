/* Stand-in for a Kotlin function-to-Runnable adapter under the renamed name app.runner.RunnableAdapter. */
package app.runner

class RunnableAdapter(private val body: () -> Any?, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        body()
    }
}
