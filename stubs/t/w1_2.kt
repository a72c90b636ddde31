/*
 * Stand-in for Kotlin's Function1 under the renamed name t.w1_2: a list item selector that
 * app.ref.IndexedLambda (kinds 5 and 6) calls with an item of its list.
 */
package t

interface w1_2 : Function1<Any?, Any?>
