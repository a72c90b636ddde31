/*
 * The TorBox account of the app: its API and the settings store that keeps the account.
 */
package com.app.mlounge.data.remote.debrid

import app.flow.ConfigKeys

class TorBoxManager(private val api: TorBoxApi, private val prefs: ConfigKeys)
