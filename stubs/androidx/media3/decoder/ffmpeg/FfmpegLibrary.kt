/*
 * Stand-in for media3's FFmpeg decoder extension (FfmpegLibrary, native libffmpegJNI), whose
 * loader R8 renamed: a.a() is isAvailable(). The extension is not served by a registry and its
 * native library cannot load here, so the decoder is never available.
 */
package androidx.media3.decoder.ffmpeg

object FfmpegLibrary {
    @JvmField
    val a = Loader()

    class Loader {
        fun a(): Boolean = false
    }
}
