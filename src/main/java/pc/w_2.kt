/*
 * The downloads screen's view model under its Hilt key name pc.w; app.coroutine2.FilterViewModel
 * is the class, and implements this name so that the flow wrappers that cast to it take it.
 */
package pc

interface w_2
