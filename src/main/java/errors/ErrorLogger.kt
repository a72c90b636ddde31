/*
 * Logs a failure as one line: the prefix followed by the error's message, at the given level and
 * tag.
 */
package errors

import app.logging.AppLogger

object ErrorLogger {
    @JvmStatic
    fun log(prefix: String, message: String?, level: String, tag: String) = AppLogger.log(level, tag, prefix + message)
}
