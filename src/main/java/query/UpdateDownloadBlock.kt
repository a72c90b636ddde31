/*
 * Sets the status of one download row, as a block run on the connection.
 */
package query

import app.db.sqlite.SqlDatabase

class UpdateDownloadBlock(val status: String, val id: Long) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        (input as SqlDatabase).prepare("UPDATE downloads SET status = ? WHERE id = ?").use {
            it.bindText(1, status)
            it.bindLong(2, id)
            it.step()
        }
        return Unit
    }
}
