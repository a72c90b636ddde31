/*
 * Where one provider's part of a source search stands: still searching, done with streams, or
 * done with none (failed or out of time).
 */
package app.coroutine2

enum class ProgressState { SEARCHING, FOUND, NONE }
