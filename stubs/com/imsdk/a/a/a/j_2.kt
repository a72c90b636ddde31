/*
 * Stand-in for an R8-merged helper of lifecycle-viewmodel-compose under the obfuscated name
 * com.imsdk.a.a.a.j_2: m throws the IllegalStateException with the given message, as viewModel()
 * does when no ViewModelStoreOwner is provided.
 */
package com.imsdk.a.a.a

object j_2 {
    @JvmStatic
    fun m(message: String): Nothing = throw IllegalStateException(message)
}
