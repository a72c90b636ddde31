/*
 * The profile picker's view model under the name that androidx.lifecycle.j0_2 (case 18, the default
 * profile toggle) casts it to.
 */
package viewmodel

typealias ProfilesViewModel = app.coroutine2.ProfileViewModel2
