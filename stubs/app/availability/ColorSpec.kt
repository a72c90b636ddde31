/* Stand-in under the renamed name app.availability.ColorSpec: a connection checker whose check suspends. */
package app.availability

interface ColorSpec {
    suspend fun checkAvailable()
}
