/*
 * Stand-in for media3's AV1 decoder extension (Gav1Library, native libgav1) under the obfuscated
 * name c6.c_2: a.a() is isAvailable(). The extension is not served by a registry and its native
 * library cannot load here, so the decoder is never available.
 */
package c6

object c_2 {
    @JvmField
    val a = Loader()

    class Loader {
        fun a(): Boolean = false
    }
}
