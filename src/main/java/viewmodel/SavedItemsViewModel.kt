/*
 * The name that the bundle app.ui.compose.DispatchFunction casts the watch history's view model (kind 0: deleteAllItems, the history's clear-all) to.
 */
package viewmodel

typealias SavedItemsViewModel = app.coroutine2.AccountViewModel
