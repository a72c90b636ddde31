package com.app.mlounge.data.providers

data class Variant(
    val url: String,
    val label: String?,
    val height: Int,
    val bandwidth: Long,
) {
    fun withLabel(label: String): Variant = copy(label = label)
}
