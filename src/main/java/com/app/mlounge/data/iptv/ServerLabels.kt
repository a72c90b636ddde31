/*
 * Display names of the NTV player servers: a known id gets its fixed name, any other the label
 * the site gives, and a blank label none.
 */
package com.app.mlounge.data.iptv

object ServerLabels {
    private val known = mapOf("kobra" to "Kobra", "raptor" to "Raptor")

    fun displayName(id: String, label: String?): String? = known[id] ?: label?.takeIf { it.isNotBlank() }
}
