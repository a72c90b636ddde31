/*
 * The Premiumize web API (https://www.premiumize.me/api/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

interface PremiumizeApi
