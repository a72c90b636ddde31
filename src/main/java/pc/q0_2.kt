/*
 * The live TV search's progress callback under its obfuscated name (MultiTaskLambda's portal
 * search): it is ScanProgressFormatter.
 */
package pc

typealias q0_2 = app.coroutine2.ScanProgressFormatter
