package com.app.mlounge

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AccountServer
import stubserver.AdultServer
import stubserver.AnimeServer
import stubserver.AccountStubs
import stubserver.DeezerServer
import stubserver.YouTubeMusicServer
import stubserver.RomServer
import stubserver.SkinServer
import stubserver.MediaServer
import stubserver.IptvServer
import stubserver.NtvServer
import stubserver.ProviderServer
import stubserver.StubServer
import stubserver.SubdlServer
import stubserver.TmdbServer

/**
 * The README's start command: `mvn -q test -Dtest=Launch` starts the stub servers, then the app from
 * its manifest under Robolectric, and prints the text of the first screen.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    init {
        StubServer.serve("service.example", AccountServer())
        RomServer().let { StubServer.serve("rom-mirror.example", it); StubServer.serve("rom-host.example", it) }
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
        StubServer.serve("media.example", MediaServer())
        NtvServer.serveAll()
        IptvServer.serveAll()
        ProviderServer.serveAll()
        AnimeServer.serveAll()
        AdultServer.serveAll()
        AccountStubs.serveAll()
        StubServer.serve("api.deezer.com", DeezerServer())
        StubServer.serve("music.youtube.com", YouTubeMusicServer())
        StubServer.serve("example.com", SkinServer())
        SubdlServer.serveAll()
    }

    @Test
    fun start() {
        rule.waitForIdle()
        println("=== first screen ===")
        rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().texts().forEach(::println)
    }
}
