package com.app.alnezo.data.iptv

import android.net.Uri
import android.os.Looper
import app.coroutine2.SettingsSaveCoroutine
import app.coroutine2.SettingsViewModel2
import app.db.entity.ChannelEntity
import app.flow.ConfigKeys
import app.settings.UriPermissionCallback
import com.app.mlounge.data.iptv.AppPreferences
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.IptvServer
import java.io.File

/** The IPTV sources of live TV, as the app's component builds them, over the stub servers. */
@RunWith(RobolectricTestRunner::class)
class IptvTest {
    private val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
    private val component = app.getComponent() as AppComponent
    private val server = IptvServer.serveAll()

    @Test
    fun importOfAPlaylistFileKeepsTheEntriesAroundAMalformedOne() = runBlocking {
        val file = File(app.cacheDir, "picked.m3u")
        file.writeText("""
            #EXTM3U
            #EXTINF:-1 tvg-id="one" group-title="News",One
            #EXTINF:-1 tvg-id="two" tvg-logo="https://logos.example/two.png" group-title="Sports",Two
            #EXTVLCOPT:http-user-agent=Player
            https://streams.example/two.m3u8
            this line is not part of any entry
            #EXTINF:-1 group-title="News",Three
            https://streams.example/three.m3u8
        """.trimIndent())

        // The file picker hands the document to the settings' callback, which keeps it as the local source.
        val settings = SettingsViewModel2(component.settingsStore.get() as ConfigKeys, component.streamSettings.get() as AppPreferences)
        UriPermissionCallback(app, settings, 0).invoke(Uri.fromFile(file))

        var rows = emptyList<ChannelEntity>()
        val end = System.currentTimeMillis() + 10_000
        while (rows.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = app.playlistManager.getSyncEvents().getProviderChannels("custom", null)
        }
        assertEquals(listOf("local", Uri.fromFile(file).toString()), listOf(settings.settings.sourceType.first(), settings.settings.localPlaylistPath.first()))
        assertEquals(listOf("Three" to "https://streams.example/three.m3u8", "Two" to "https://streams.example/two.m3u8"), rows.map { it.name to it.url })
        assertEquals(listOf("News", "Sports"), app.playlistManager.getSyncEvents().getGroups("custom"))
        assertEquals("two", rows.single { it.name == "Two" }.tvgId)
    }

    @Test
    fun aPlaylistUrlTypedInTheSettingsIsKeptAndItsChannelsImported() = runBlocking {
        val settings = SettingsViewModel2(component.settingsStore.get() as ConfigKeys, component.streamSettings.get() as AppPreferences)
        val url = "https://iptv-org.github.io/iptv/index.m3u?group=News"

        // The settings' M3U field saves each edit: text that is not yet a URL is only kept.
        SettingsSaveCoroutine(settings, "https:/", null, 3).invoke(this)
        SettingsSaveCoroutine(settings, url, null, 3).invoke(this)

        assertEquals(url, settings.settings.playlistUrl.first())
        assertEquals(listOf("BBC One", "CNN International"), app.playlistManager.getSyncEvents().getProviderChannels("custom", null).map { it.name })
    }

    @Test
    fun stalePlaylistsAreRegeneratedFromTheirSourcesOnce() = runBlocking {
        val manager = app.playlistManager

        assertTrue(manager.regenerateIfStale(21600000L))
        assertEquals(mapOf("iptvorg" to 4, "plutotv" to 4, "earthcam" to 2, "games" to 2, "trophy" to 3), manager.channelCounts)
        assertEquals(4, manager.getSyncEvents().getProviderChannels("iptvorg", null).size)

        // A fresh file: nothing is regenerated, so the counts stay as they were set. (The server's
        // requests are not counted: an earlier test's start-up refresh may ask it at any time.)
        manager.channelCounts = emptyMap()
        assertFalse(manager.regenerateIfStale(21600000L))
        assertEquals(emptyMap<String, Int>(), manager.channelCounts)
    }

    @Test
    fun providerLogoManifestIsNotAskedAgainSoonAfterA404() = runBlocking {
        val logos = component.playlistSource.get() as ChannelLogoManager

        assertEquals(emptyMap<String, Any>(), logos.load("plutotv"))
        assertEquals(emptyMap<String, Any>(), logos.load("plutotv"))
        val found = logos.load("iptvorg")
        LogoManifestLoadLambda(logos).invoke()

        assertEquals(1, server.requests.count { it == "/api/logos/plutotv/manifest.json" })
        assertEquals("https://service.example/logos/iptvorg/sky-sports.png", found.getValue("skysportsmainevent").file)
        assertEquals(setOf("bbcone", "cnninternational", "espn"), logos.channelLogos.keys)
    }

    @Test
    fun portalSearchSkipsAFailingPortalAndShowsTheAccountsExpiry() = runBlocking {
        val provider = component.tvSettings.get() as TvGenProvider
        val portal = PortalAccount("https://portal.example", "viewer", "secret", null, null, "", "", "", "")
        val refused = PortalAccount("https://portal.example", "viewer", "wrong", null, null, "", "", "", "")

        val found = provider.searchChannels(listOf(refused, portal), " Sports ", 10)

        assertEquals(listOf("Sky Sports Main Event" to "https://portal.example/live/viewer/secret/102.m3u8"), found.map { it.name to it.url })
        assertEquals("01/06/2030", TvGenPortal.withActiveStatus(portal, "0", "2", "1906545600").formattedExpiry)
        assertEquals("Unlimited", portal.formattedExpiry)
    }

    @Test
    fun guideGivesTheProgrammeNowWithItsProgressAndTheNext() {
        val provider = component.tvSettings.get() as TvGenProvider

        provider.prefetchEpg(setOf("bbc1.uk", "unknown.id"))

        val (now, next) = provider.programs.getValue("bbc1.uk")
        assertEquals("Breakfast" to "Homes Under the Hammer", now.title to next.title)
        assertEquals(1f / 3, now.progress, 0.01f)
        assertEquals(0f, next.progress)
        assertEquals(emptyList<EpgProgram>(), provider.programs.getValue("unknown.id"))
        // The guide is a state map: Compose hears of the write on the main thread. It runs before the test ends,
        // or Robolectric drops it, and Compose's UI dispatcher waits on it in every later test of this JVM.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
