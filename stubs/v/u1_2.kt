/*
 * Stand-in for Kotlin's Function1 under the renamed name v.u1_2: the type that a lazy list's
 * item-key and content-type selectors stand under where app.ref.IndexedLambda calls them.
 */
package v

interface u1_2 : Function1<Any?, Any?>
