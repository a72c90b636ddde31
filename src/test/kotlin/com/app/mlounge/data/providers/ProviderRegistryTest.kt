package com.app.mlounge.data.providers

import androidx.test.core.app.ApplicationProvider
import com.app.mlounge.CinemaHQApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderRegistryTest {
    @Test
    fun theAppsStartBuildsEveryDynamicProviderAndTheThreeEmbedProviders() {
        ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val providers = ProviderRegistry.getProviders()
        assertEquals(43, providers.size)
        assertEquals(listOf("EasyNews", "4KHDHub"), providers.keys.take(2))
        assertEquals(listOf("VidApi", "CineSrc", "VidSrcSh"), providers.keys.toList().takeLast(3))
        // Each dynamic provider is wrapped under its key; the key is its name.
        assertTrue(providers.all { (key, provider) -> key == provider.name })
        assertTrue(providers["VidSrc"] is DynProviderAdapter)
    }
}
