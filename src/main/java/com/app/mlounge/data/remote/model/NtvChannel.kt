/*
 * A channel of the NTV service's lists: its id, name, stream page url, source and category.
 */
package com.app.mlounge.data.remote.model

data class NtvChannel(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val source: String? = null,
    val category: String? = null,
)
