/*
 * Stand-in for activity's ActivityResultContracts under the obfuscated name i.b_2, chosen by kind:
 * 0 OpenDocument (the mime types to open, the document's Uri back), 3 RequestPermission (a
 * permission, whether it was granted back). It hands on to the real contract.
 */
package i

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class b_2(kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val real = when (kind) {
        0 -> ActivityResultContracts.OpenDocument()
        else -> ActivityResultContracts.RequestPermission()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
