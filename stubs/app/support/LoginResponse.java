/*
 * Stand-in for Crashlytics' Settings value (the library is not in the build) under the renamed name
 * app.support.LoginResponse: what app.support.SettingsLoader builds from cached settings; no caller
 * reads a member of it.
 */
package app.support;

public class LoginResponse {
}
