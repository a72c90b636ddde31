/*
 * The TorBox web API (https://api.torbox.app/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

interface TorBoxApi
