/*
 * Stand-in for Compose foundation's "process text" context-menu action (newer than the Compose
 * 1.7.6 of this build) under the obfuscated name k0.b_2: b hands the selected part of the text to
 * the chosen ACTION_PROCESS_TEXT activity, read-only when the field cannot be edited.
 */
package k0

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

object b_2 {
    @JvmField
    val b: (Context, ResolveInfo, Boolean, String, a3.q0_2) -> Unit = { context, info, readOnly, text, selection ->
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .setClassName(info.activityInfo.packageName, info.activityInfo.name)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(a3.q0_2.d(selection.a), a3.q0_2.b(selection.a)))
            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
        context.startActivity(intent)
    }
}
