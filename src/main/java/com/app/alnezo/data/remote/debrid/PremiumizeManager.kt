/*
 * The Premiumize account of the app: its API and the settings store that keeps the account.
 */
package com.app.mlounge.data.remote.debrid

import app.flow.ConfigKeys

class PremiumizeManager(private val api: PremiumizeApi, private val prefs: ConfigKeys)
