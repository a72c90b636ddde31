/* Stand-in for savedstate's getSavedStateList under the renamed name platform.PlatformHelpers: bundleList is the list of bundles saved under the key. */
package platform

import android.os.Bundle
import androidx.core.os.BundleCompat
import errors.BundleErrors

object PlatformHelpers {
    @JvmStatic
    fun bundleList(key: String, bundle: Bundle): List<Bundle> =
        BundleCompat.getParcelableArrayList(bundle, key, Bundle::class.java) ?: BundleErrors.missingKey(key)
}
