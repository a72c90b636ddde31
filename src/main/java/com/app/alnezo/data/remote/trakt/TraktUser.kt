/*
 * Gson model of a user profile, binding JSON keys to properties.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "private" binds to isPrivate; absent keys leave fields null.
 */
data class TraktUser(
    val username: String? = null,
    val name: String? = null,
    @SerializedName("private") private val isPrivate: Boolean? = null,
    val vip: Boolean? = null,
    @SerializedName("vip_ep") val vipEp: Boolean? = null,
    private val ids: TraktUserIds? = null,
    @SerializedName("joined_at") val joinedAt: String? = null
)
