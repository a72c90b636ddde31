/*
 * The key of a search result in its grid (the lists of the search screen's tabs, kinds 3 to 9):
 * its kind and its id, so that two categories' results never share a key.
 */
package keys

class KeySelector(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = app.ui.browse.resultKey(item)
}
