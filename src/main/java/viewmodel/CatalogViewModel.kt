/*
 * The name that the bundle app.ui.compose.DispatchFunction casts the adult catalogue's view model (kinds 21 and 22: loadMore, as app.settings.ComposeContentLambda binds it) to.
 */
package viewmodel

typealias CatalogViewModel = app.coroutine2.AdultViewModel
