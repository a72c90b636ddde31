/*
 * Stand-in for media3's AudioProcessor under the obfuscated name t5.m_2.
 */
package t5

import androidx.media3.common.audio.AudioProcessor

interface m_2 : AudioProcessor
