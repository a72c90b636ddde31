/*
 * Stand-in for Crashlytics' DevelopmentPlatformProvider (the library is not in the build) under the
 * renamed name common.PlatformInfo: app.support.AppData only holds it.
 */
package common;

public class PlatformInfo {
}
