/*
 * A group of the app's own lambdas that R8 merged into one class and put in the kotlinx.coroutines
 * package; the kind fixed at construction picks the body. In the build only app.playback.Actions
 * makes it, with kinds 18 and 19: the bodies of Actions.ACTION_TERTIARY and ACTION_QUATERNARY, which
 * no code reads, so nothing calls them. The kinds the left-out files make (list key selectors 9 to 15,
 * 28, 29) come with those files.
 */
package kotlinx.coroutines

class a_2(val kind: Int)
