/*
 * Maps an item to the text a list shows for it, chosen by kind: 18 gives a TMDB genre's name (the
 * TV show header's genre line).
 */
package app.settings

import com.app.alnezo.data.remote.model.TmdbGenre

class NameMapper(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = (item as TmdbGenre).name.orEmpty()
}
