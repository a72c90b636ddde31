package com.app.mlounge.data.providers

data class Variant(
    val url: String,
    val label: String?,
    val height: Int,
    val bandwidth: Long,
) {
    /** The rank that SecondaryComparator breaks ties by, highest first; null (last) when unset. */
    var rank: Int? = null

    fun withLabel(label: String): Variant = copy(label = label)
}
