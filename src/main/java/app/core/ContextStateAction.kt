/*
 * The click of the external-link button (ComposeLambdaHost case 22): kind 1 opens the stream URL
 * that the state holds in the app that the user picks.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.coroutine.f1_2

class ContextStateAction(private val context: Context, private val url: f1_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val link = url.value as? String ?: return
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        context.startActivity(Intent.createChooser(view, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
