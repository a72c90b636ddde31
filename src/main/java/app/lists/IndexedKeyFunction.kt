/*
 * The type of the app's (index, item) -> key selectors of lazy lists, as app.ref.IndexedLambda
 * (kinds 9, 12 and 14) calls them.
 */
package app.lists

fun interface IndexedKeyFunction {
    fun invoke(index: Int, item: Any?): Any?
}
