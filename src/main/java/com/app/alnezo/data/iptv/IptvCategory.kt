/*
 * A category of the IPTV channel list, as its picker holds it: the group whose channels show.
 */
package com.app.alnezo.data.iptv

data class IptvCategory(val name: String)
