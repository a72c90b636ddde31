/*
 * The games library view model under the name that DisposableAction's default kind casts to: the
 * only caller of that kind (ViewModelCallback kind 0) hands it a LibraryViewModel.
 */
package app.coroutine2

typealias SelectionViewModel = LibraryViewModel
