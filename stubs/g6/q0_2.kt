/*
 * Stand-in for media3's AudioSink under the obfuscated name g6.q0_2: an audio sink.
 */
package g6

import androidx.media3.exoplayer.audio.AudioSink

interface q0_2 : AudioSink
