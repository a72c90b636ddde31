/*
 * The app's logger under the package name that the suspend-body bundles (j0_2, MultiTaskLambda,
 * MultiBlockCoroutine) import it by.
 */
package logging

typealias AppLog = app.logging.AppLogger
