/*
 * MultiTaskLambda under the name that androidx.lifecycle.j0_2 builds it by (its cases 10 and 12).
 */
package state

typealias ScopedBlock = app.coroutine.MultiTaskLambda
