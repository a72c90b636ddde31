/*
 * Stand-in for androidx.documentfile's single-document file under the renamed name
 * storage.UriSizeProbe: length() is the size of the document behind a content URI (0 when unknown).
 */
package storage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

class UriSizeProbe(private val context: Context, private val uri: Uri) {
    fun length(): Long = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
        } ?: 0L
    } catch (e: Exception) {
        0L
    }
}
