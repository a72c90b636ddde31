/*
 * A string resource's text in the app's language, as the player's subtitle search labels a track
 * that has no label of its own.
 */
package app.text

import android.content.Context

fun localizedString(context: Context, id: Int): String = context.getString(id)
