/*
 * Stand-in for media3's BaseAudioProcessor under the obfuscated name t5.n_2, an audio processor
 * (t5.m_2).
 */
package t5

import androidx.media3.common.audio.BaseAudioProcessor

abstract class n_2 : BaseAudioProcessor(), m_2
