/*
 * Holds a resolved player's stream URL and its landing page URL.
 */
package com.app.mlounge.data.providers

data class Player(val url: String, val landingUrl: String)
