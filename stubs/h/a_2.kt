/*
 * Stand-in for androidx.activity's ActivityResult under the obfuscated name h.a_2: the result code
 * and the Intent that an activity started for a result gave back (app.settings.StorageFolderCallback
 * hands it to CacheConstants.handleFolderResult).
 */
package h

import android.content.Intent
import androidx.activity.result.ActivityResult

class a_2(@JvmField val real: ActivityResult) {
    val resultCode: Int get() = real.resultCode
    val data: Intent? get() = real.data
}
