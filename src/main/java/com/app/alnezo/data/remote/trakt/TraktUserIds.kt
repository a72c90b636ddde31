/*
 * Holds a user's slug id, null when the reply omits it.
 */
package com.app.alnezo.data.remote.trakt

data class TraktUserIds(val slug: String? = null)
