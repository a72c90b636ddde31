package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.config.AppComponent
import app.coroutine2.ProfileViewModel2
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    @Test
    fun activityViewModelsAreBuiltFromTheAppSingletons() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val component = (activity.application as CinemaHQApp).getComponent() as AppComponent
                val viewModel = ViewModelProvider(activity)[ProfileViewModel2::class.java]
                assertSame(component.playbackRepository.get(), viewModel.profileManager)
                assertSame(viewModel.profileManager.profileList, viewModel.profiles)
                assertSame(viewModel, activity.profileViewModel())
            }
        }
    }
}
