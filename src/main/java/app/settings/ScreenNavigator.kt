/*
 * The answer to the account block's move to an online account (ComposeSectionLambda 4): an error
 * goes to the dialog's error state; a linked profile clears it and is told with a toast.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import app.coroutine.f1_2
import app.db.entity.Profile
import com.app.mlounge.R

class ScreenNavigator(private val context: Context, private val errorState: f1_2<Any?>, private val kind: Int) : (Profile?, String?) -> Unit {
    override fun invoke(profile: Profile?, error: String?) {
        errorState.value = error
        if (profile != null) Toast.makeText(context, R.string.set_cloud_linked, Toast.LENGTH_SHORT).show()
    }
}
