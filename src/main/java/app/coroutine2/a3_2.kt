/*
 * The view model under the Hilt key name pc.a3; app.coroutine2.ChannelFilter is the class, and
 * implements this name so that the flow wrappers that cast to it take it.
 */
package app.coroutine2

interface a3_2
