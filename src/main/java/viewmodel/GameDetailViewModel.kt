/*
 * The game detail's view model is the games library's (GameDetailContent2 hands the library's view
 * model to the favourite action that androidx.lifecycle.j0_2 case 16 runs on): this name, which
 * GamePlatformLoader and j0_2 use, stands for app.coroutine2.LibraryViewModel.
 */
package viewmodel

typealias GameDetailViewModel = app.coroutine2.LibraryViewModel
