/*
 * The movie list and details view model under the name that DisposableAction's kind 1 casts to.
 */
package app.coroutine2

typealias DetailsViewModel = MediaViewModel
