/*
 * Holds a provider's name, its progress state and how many streams it found.
 */
package app.coroutine2

data class ProviderStatus(val name: String, val state: ProgressState, val streamCount: Int)
