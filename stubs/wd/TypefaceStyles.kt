/*
 * Stand-in for androidx.documentfile's exists() check, which R8 merged under the renamed name
 * wd.TypefaceStyles: true when the document behind a content URI can be found.
 */
package wd

import android.content.Context
import android.net.Uri

object TypefaceStyles {
    @JvmStatic
    fun exists(context: Context, uri: Uri): Boolean =
        context.contentResolver.query(uri, null, null, null, null)?.use { it.count > 0 } ?: false
}
