package app.data

import app.data.stream.StreamResolver
import com.app.mlounge.data.remote.model.MusicStreamResult
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.YouTubeMusicServer

/** The YouTube Music resolve (StreamResolveLambda kind 1) that StreamResolver runs, over YouTubeMusicServer. */
@RunWith(RobolectricTestRunner::class)
class StreamResolverTest {
    @Test
    fun aWatchUrlResolvesToItsBestAudioAndAnUnplayableOneToNothing() = runBlocking {
        StubServer.serve("music.youtube.com", YouTubeMusicServer())
        val resolver = StreamResolver(OkHttpClient())
        assertEquals(MusicStreamResult("https://media.example/clip.mp4", "aac"), resolver.resolve("https://music.youtube.com/watch?v=1001", "", true))
        assertEquals(MusicStreamResult("https://media.example/clip.mp4", "mp4"), resolver.resolve("https://www.youtube.com/watch?v=1021", "", false))
        assertNull(resolver.resolve("https://music.youtube.com/watch?v=1002", "", true))
    }
}
