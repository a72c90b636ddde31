/*
 * The live TV view model under the name the IPTV list's actions (MultiActionHandler 17 to 19) give it.
 */
package iptv

typealias IptvViewModel = app.coroutine2.LiveTvViewModel
