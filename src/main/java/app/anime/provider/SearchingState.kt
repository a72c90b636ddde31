/*
 * A stateless provider state: all Searching instances are equal and share one fixed hash.
 */
package app.anime.provider

class Searching : ProviderState() {
    override fun equals(other: Any?): Boolean = this === other || other is Searching

    override fun hashCode(): Int = 1863644365

    override fun toString(): String = "Searching(message=Finding sources...)"
}
