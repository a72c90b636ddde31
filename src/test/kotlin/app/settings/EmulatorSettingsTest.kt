package app.settings

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.coroutine2.SettingsViewModel
import app.flow.dataStore
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.CleanSettingsRule

/** The emulator's settings, through the settings view model that MainActivity's factory makes. */
@RunWith(RobolectricTestRunner::class)
class EmulatorSettingsTest {
    @get:Rule
    val clean = CleanSettingsRule()

    private fun stored(): Preferences {
        val end = System.currentTimeMillis() + 5_000
        var prefs = runBlocking { org.robolectric.RuntimeEnvironment.getApplication().dataStore.data.first() }
        while (prefs[SettingsViewModel.TOUCH_CONTROLS] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            prefs = runBlocking { org.robolectric.RuntimeEnvironment.getApplication().dataStore.data.first() }
        }
        return prefs
    }

    @Test
    fun theEmulatorSwitchesAreKeptInTheSettingsStore() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                val viewModel = ViewModelProvider(it)[SettingsViewModel::class.java]
                viewModel.setAutoSave(true)
                viewModel.setAutoLoad(false)
                viewModel.setTouchControls(true)
            }
            val prefs = stored()
            assertEquals(true, prefs[SettingsViewModel.TOUCH_CONTROLS])
            assertEquals(true, prefs[SettingsViewModel.AUTO_SAVE])
            assertEquals(false, prefs[SettingsViewModel.AUTO_LOAD])
        }
    }

    private fun stick(x: Float, y: Float): MotionEvent {
        val properties = arrayOf(MotionEvent.PointerProperties().apply { id = 0 })
        val coords = arrayOf(MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_X, x); setAxisValue(MotionEvent.AXIS_Y, y) })
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0)
    }

    @Test
    fun aStickPushBindsTheWaitingButtonAndASmallOneDoesNot() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
                val pending = c1.f1_2.of(mutableStateOf<String?>("BUTTON_A"))
                val listener = GamepadMotionListener(mapOf("BUTTON_B" to 97), viewModel, pending)
                val view = activity.window.decorView
                assertFalse(listener.onGenericMotion(view, stick(0.3f, -0.2f)))
                assertEquals("BUTTON_A", pending.value)
                assertTrue(listener.onGenericMotion(view, stick(0.9f, -0.8f)))
                assertNull(pending.value)
                assertFalse(listener.onGenericMotion(view, stick(0f, -0.9f)))
            }
        }
    }
}
