package app.profile

import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.db.entity.ChannelRef
import app.db.entity.Profile
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AccountServer
import stubserver.StubServer

/** Online profiles against the account stub server, through the ProfileManager that the app builds. */
@RunWith(RobolectricTestRunner::class)
class OnlineProfileTest {
    private val component get() = ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent
    private val manager get() = component.playbackRepository.get() as ProfileManager
    private val db get() = component.episodeSyncService.get() as AppDatabase

    @Before
    fun serve() = StubServer.serve("service.example", AccountServer())

    @Test
    fun onlineLoginLinksAProfile() = runBlocking {
        val (profile, error) = manager.loginOnline("ana@mail.example", "sunflower", "TV", null)
        assertNull(error)
        val stored = db.profileDao().getProfileSuspending(profile!!.id)!!
        assertEquals("ana", stored.name)
        assertTrue(stored.isOnlineAccount)
        assertEquals("ana@mail.example", stored.accountEmail)
        assertEquals("https://service.example/avatars/ana.png", stored.avatarUrl)
        assertTrue(!stored.accountToken.isNullOrEmpty())
    }

    @Test
    fun refusedLoginShowsItsError() = runBlocking {
        assertEquals(null to "Wrong login or password", manager.loginOnline("ana", "tulip", "TV", null))
        assertEquals(listOf("default_profile"), manager.loadProfiles().map { it.id })
    }

    @Test
    fun loginOnALocalProfileConvertsItInPlace() = runBlocking {
        val local = manager.createProfile("Kid", "avatar_2")
        val (profile, _) = manager.loginOnline("ben", "riverside", "TV", local.id)
        assertEquals(local.id, profile!!.id)
        assertEquals(listOf("ben"), manager.loadProfiles().filter { it.isOnlineAccount }.map { it.name })
        assertEquals(local.id, manager.activeProfile.value?.id)
    }

    @Test
    fun registerLinksANewAccountAndRefusesATakenName() = runBlocking {
        val (profile, error) = manager.registerOnline("cleo", "cleo@mail.example", "pw1", "TV", null)
        assertNull(error)
        assertEquals("cleo@mail.example", profile!!.accountEmail)
        assertTrue(db.profileDao().getProfileSuspending(profile.id)!!.isOnlineAccount)
        assertEquals(null to "The username Cleo is taken", manager.registerOnline("Cleo", "other@mail.example", "pw2", "TV", null))
    }

    @Test
    fun refreshUpdatesLiveSessionsAndRemovesRefusedOnesWithTheirData() = runBlocking {
        val live = manager.loginOnline("ana", "sunflower", "TV", null).first!!
        manager.saveProfile(live.copy(name = "old name"))
        val stale = Profile(id = "stale", name = "Stale", isOnlineAccount = true, accountToken = "0ld")
        manager.saveProfile(stale)
        db.historyRepository().saveProgress(ChannelRef(stale.id, "movie:1", 1000L, 5000L))
        manager.selectProfile(stale)
        manager.refreshOnlineProfiles()
        assertEquals("ana", db.profileDao().getProfileSuspending(live.id)!!.name)
        assertNull(db.profileDao().getProfileSuspending(stale.id))
        assertEquals(emptyList<ChannelRef>(), db.historyRepository().getAll(stale.id))
        assertNull(manager.activeProfile.value)
        assertEquals(ItemClickHandler("stale", "Stale"), manager.currentUserFlow.value)
    }
}
