/*
 * The attributes of an M3U #EXTINF line, such as tvg-id="bbc1" or group-title="News": group 1 is
 * the attribute's name, group 2 its quoted value.
 */
package com.app.alnezo.data.iptv

object ExtinfAttributePattern {
    val regex = Regex("""([A-Za-z0-9_-]+)="([^"]*)"""")
}
