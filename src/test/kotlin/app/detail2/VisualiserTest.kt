package app.detail2

import android.content.Context
import android.media.MediaFormat
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.test.core.app.ApplicationProvider
import app.data.stream.ChannelState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import stubserver.MediaServer
import stubserver.StubServer

/**
 * The visualiser's tap: the music player's audio sink (ImageLoaderFactory) hands the played audio
 * to ChannelState, whose levels the bars show. Robolectric has no AAC decoder, so the test gives
 * its shadow codec list one that passes the frames on as 16-bit PCM.
 */
@RunWith(RobolectricTestRunner::class)
class VisualiserTest {
    /** Before and after: a player run earlier in the same JVM may have cached the codec list without this decoder. */
    @Before
    @After
    fun clearCodecs() {
        ShadowMediaCodec.clearCodecs()
        ShadowMediaCodecList.reset()
        MediaCodecUtil.clearDecoderInfoCache()
    }

    @Test
    fun thePlayedAudioReachesTheVisualisersLevels() {
        StubServer.serve("media.example", MediaServer())
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44_100, 2)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build())
        ShadowMediaCodec.addDecoder("test.aac.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output ->
            // Whole 16-bit stereo frames of the compressed bytes stand for the decoded audio.
            repeat(input.remaining() / 4 * 4) { output.put(input.get()) }
            input.position(input.limit())
        })
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tap = ChannelState()
        val player = ExoPlayer.Builder(context, ImageLoaderFactory(context, tap)).build()
        try {
            player.setMediaItem(MediaItem.fromUri("https://media.example/clip.mp4"))
            player.prepare()
            player.play()
            val end = System.currentTimeMillis() + 60_000
            while (tap.levels.get().all { it == 0f } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(tap.levels.get().any { it > 0f })
        } finally {
            player.release()
        }
    }
}
