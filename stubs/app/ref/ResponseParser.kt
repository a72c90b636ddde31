/*
 * Plain stand-in for a library class under the renamed name app.ref.ResponseParser whose suspend
 * member handleData a function reference (SetterReference kind 7) calls with its continuation; no
 * file builds one.
 */
package app.ref

import kotlin.coroutines.Continuation

abstract class ResponseParser {
    abstract fun handleData(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun handleData(parser: ResponseParser, continuation: Continuation<Any?>): Any? = parser.handleData(continuation)
    }
}
