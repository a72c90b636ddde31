package app.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.db.entity.AdultDownloadItem
import app.db.entity.ChannelRef
import app.profile.AuthApi
import app.profile.ProfileManager
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db by lazy { AppDatabase.create(context) }

    @After
    fun close() = db.close()

    private fun manager() = ProfileManager(
        db.profileDao(), AuthApi.create(OkHttpClient()), db.settingsDao(), db.cacheSource(),
        db.historyRepository(), db.favouriteStore(), db.syncEvents(), db.downloadStore(),
    )

    private fun history(profileId: String, contentId: String, watchedAt: Long) =
        AdultDownloadItem(profileId, contentId, "tv", "Show $contentId", watchedAt = watchedAt, season = 1, episode = 2)

    @Test
    fun profilesAreSavedReadBackAndReordered() = runBlocking {
        val manager = manager()
        assertEquals(listOf("default_profile"), manager.loadProfiles().map { it.id })
        val kid = manager.createProfile("Kid", "avatar_2")
        manager.moveProfileUp(kid)
        val stored = db.profileDao().getProfiles()
        assertEquals(listOf("Kid", "Main Profile"), stored.map { it.name })
        assertEquals("avatar_2", stored[0].avatarIcon)
        assertEquals(listOf(0, 1), stored.map { it.displayOrder })
    }

    @Test
    fun deletingAProfileWipesItsRows() = runBlocking {
        val manager = manager()
        val kid = manager.createProfile("Kid", "avatar_2")
        db.historyRepository().saveProgress(ChannelRef(kid.id, "movie:1", 1000L, 5000L))
        db.cacheSource().addHistory(history(kid.id, "1", 10L))
        db.cacheSource().addHistory(history("default_profile", "1", 10L))
        manager.deleteProfile(kid)
        assertNull(db.profileDao().getProfileSuspending(kid.id))
        assertEquals(emptyList<ChannelRef>(), db.historyRepository().getAll(kid.id))
        assertEquals(emptyList<AdultDownloadItem>(), db.cacheSource().getAll(kid.id))
        assertEquals(1, db.cacheSource().getAll("default_profile").size)
    }

    @Test
    fun watchProgressIsSavedReadBackAndReplaced() = runBlocking {
        val progress = db.historyRepository()
        progress.saveProgress(ChannelRef("p1", "tv:5:1:2", 1000L, 5000L, 1L))
        progress.saveProgress(ChannelRef("p1", "tv:5:1:2", 4000L, 5000L, 2L))
        progress.saveProgress(ChannelRef("p2", "tv:5:1:2", 9L, 10L, 3L))
        assertEquals(ChannelRef("p1", "tv:5:1:2", 4000L, 5000L, 2L), progress.getProgress("p1", "tv:5:1:2"))
        assertEquals(1, progress.getAll("p1").size)
        progress.deleteProgress("p1", "tv:5:1:2")
        assertNull(progress.getProgress("p1", "tv:5:1:2"))
    }

    @Test
    fun historyIsSavedAndObservedLastWatchedFirst() = runBlocking {
        val store = db.cacheSource()
        store.addHistory(history("p1", "a", 10L))
        store.addHistory(history("p1", "b", 20L))
        store.addHistory(history("p1", "c", 30L).copy(isDeleted = true))
        val observed = store.observeHistory("p1").first()
        assertEquals(listOf("b", "a"), observed.map { (it as AdultDownloadItem).contentId })
        assertEquals(history("p1", "b", 20L).copy(updatedAt = (observed[0] as AdultDownloadItem).updatedAt), observed[0])
    }

    @Test
    fun anOldDatabaseIsMigratedToTheCurrentTables() = runBlocking {
        val file = context.getDatabasePath(AppDatabase.NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE profiles (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, avatarIcon TEXT NOT NULL, avatarUrl TEXT, isOnlineAccount INTEGER NOT NULL, accountEmail TEXT, accountToken TEXT, lastServerTimeMs INTEGER NOT NULL, displayOrder INTEGER NOT NULL, createdAt INTEGER NOT NULL)")
            it.execSQL("INSERT INTO profiles VALUES ('old', 'Old', 'avatar_1', NULL, 0, NULL, NULL, 0, 0, 0)")
            it.version = 3
        }
        assertEquals(listOf("old"), db.profileDao().getProfiles().map { it.id })
        db.historyRepository().saveProgress(ChannelRef("old", "movie:7", 1L, 2L))
        assertEquals(1, db.historyRepository().getAll("old").size)
    }
}
