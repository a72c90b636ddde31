/*
 * Stand-in for an R8-outlined helper under the renamed name q8.ErrorLogger: logs
 * "prefix + message" at the given level under the tag.
 */
package q8

import app.logging.AppLogger

object ErrorLogger {
    @JvmStatic
    fun logWithPrefix(prefix: String, message: String?, level: String, tag: String) = AppLogger.log(level, tag, prefix + message)
}
