/*
 * The profile manager (the active profile, selectProfile) under the name MultiBlockCoroutine's
 * refreshProfileUser takes it by.
 */
package profile

typealias ProfileRepository = app.profile.ProfileManager
