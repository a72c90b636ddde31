/*
 * The live TV screen's view model under the name that androidx.lifecycle.j0_2 casts it to (case 17:
 * the channels of a source and group, from the database).
 */
package viewmodel

typealias ChannelsViewModel = app.coroutine2.LiveTvViewModel
