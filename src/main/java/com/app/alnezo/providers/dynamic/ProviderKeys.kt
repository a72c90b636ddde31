/*
 * URL and match helpers that the providers share: a link resolved against a page's base, whether
 * a link stays within a base, a URL's origin, and the groups of a regex match.
 */
package com.app.mlounge.providers.dynamic

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ProviderKeys {
    /** The link resolved against base ("/a.m3u8" on https://h/x/ gives https://h/a.m3u8), or null. */
    @JvmStatic
    fun resolveUrl(base: String, link: String): String? = base.toHttpUrlOrNull()?.resolve(link.trim())?.toString()

    /** True when url resolves to base's host with base's path as its start. */
    @JvmStatic
    fun isWithinBase(base: String, url: String): Boolean {
        val root = base.toHttpUrlOrNull() ?: return false
        val target = root.resolve(url.trim()) ?: return false
        return target.host == root.host && target.encodedPath.startsWith(root.encodedPath)
    }

    /** scheme://host[:port] of url, or null when it is no http(s) URL. */
    @JvmStatic
    fun originOf(url: String): String? {
        val parsed = url.toHttpUrlOrNull() ?: return null
        val port = if (parsed.port == if (parsed.isHttps) 443 else 80) "" else ":${parsed.port}"
        return "${parsed.scheme}://${parsed.host}$port"
    }

    @JvmStatic
    fun firstGroupValue(match: MatchResult): String = match.groupValues[1]

    @JvmStatic
    fun secondGroupValue(match: MatchResult): String = match.groupValues[2]
}
