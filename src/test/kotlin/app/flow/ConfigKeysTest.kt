package app.flow

import android.app.Application
import android.content.Context
import android.support.v4.media.session.b_2
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigKeysTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Closes the process's one "cinemahq_prefs" store, as a restart does; the next use opens it
     * anew, in this test's files.
     */
    private fun restart() {
        val holder = Class.forName("app.flow.PrefsDataStoreKtKt").getDeclaredField("prefsDataStore")
            .apply { isAccessible = true }.get(null)
        val delegate = holder.javaClass.getDeclaredField("real").apply { isAccessible = true }.get(holder)
        val type = PreferenceDataStoreSingletonDelegate::class.java
        val scope = type.getDeclaredField("scope").apply { isAccessible = true }
        (scope.get(delegate) as CoroutineScope).cancel()
        scope.set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        type.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        Thread.sleep(200)
    }

    @Test
    fun defaultProfileIdSurvivesARestart() = runBlocking {
        restart()
        // Written the way the profile picker writes it, read through the flow that it reads.
        b_2.z(ConfigKeys(context).context.dataStore, PrefWriter(12, "profile-7", null))
        restart()
        assertEquals("profile-7", ConfigKeys(context).defaultProfileIdFlow.first())
    }

    @Test
    fun aCorruptFileGivesTheDefaultsAndTakesNewWrites() = runBlocking {
        restart()
        File(context.filesDir, "datastore/cinemahq_prefs.preferences_pb").apply { parentFile!!.mkdirs() }
            .writeBytes(byteArrayOf(0x0a, 0x7f, 0x01))
        val keys = ConfigKeys(context)
        assertEquals("m3u", keys.sourceType.first())
        assertEquals(null, keys.defaultProfileIdFlow.first())
        b_2.z(keys.context.dataStore, PrefWriter(12, "p", null))
        assertEquals("p", keys.defaultProfileIdFlow.first())
    }
}
