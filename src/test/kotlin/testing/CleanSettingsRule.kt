package testing

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.flow.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

/**
 * The settings store is one object for the whole test run (a process-wide delegate), so what an
 * earlier test stored is still there: this rule empties it before the activity starts, and again
 * after the test, so that what the test stored (a sign-in) does not reach later test classes.
 */
class CleanSettingsRule : ExternalResource() {
    override fun before() {
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
    }

    override fun after() = before()
}

/** Leaves only the named stream providers on, as the settings' sources switches store it (the others turned off). */
fun onlySources(vararg names: String) = runBlocking {
    val others = com.app.mlounge.data.providers.ProviderRegistry.getProviders().keys - names.toSet()
    ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it[app.settings.DISABLED_HTTP_SOURCES] = others }
}
