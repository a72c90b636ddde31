/* Plain stand-in for Room's internal ConnectionPool under the renamed name pool.ConnectionPool: close closes the connections. */
package pool

fun interface ConnectionPool : AutoCloseable {
    override fun close()
}
