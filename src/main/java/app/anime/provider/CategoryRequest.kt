/*
 * A category of the adult catalogue: its id, its label and the search words that select it.
 */
package app.anime.provider

data class CategoryRequest(val id: String, val name: String, val query: String)
