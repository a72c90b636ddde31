/*
 * Plain stand-in for Firebase's thread checks (the executors' background, blocking and main-thread
 * tests) under the renamed names threading.ThreadChecker and ThreadCheckers: the receiver that
 * app.ui.compose.DispatchFunction's kinds 1 to 3 bind, which answer from the current thread alone.
 */
package threading

class ThreadChecker

object ThreadCheckers {
    @JvmField val instance = ThreadChecker()
}
