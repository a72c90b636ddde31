/*
 * The app's logger under the name some callers give it: the same object as AppLogger.
 */
package app.logging

typealias AppLog = AppLogger
