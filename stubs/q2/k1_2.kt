/*
 * Stand-in for ui's UriHandler under the obfuscated name q2.k1_2: openUri opens a page (the
 * device-code sign-in panel's, app.detail.ScreenCallback kind 5).
 */
package q2

interface k1_2 : androidx.compose.ui.platform.UriHandler
