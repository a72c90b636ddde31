/*
 * Immutable record of identifying values for one app install, all set once in the constructor. The
 * fields are public and final, and no values are checked or changed.
 */
package app.support;

import common.PlatformInfo;

public final class AppData {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installIdentifier;
    public final PlatformInfo developmentPlatform;
    /**
     * TaggedHolder.onSuccess saves this value to shared preferences under
     * existing_instance_identifier.
     */
    public final String existingInstanceIdentifier;
    public final String buildId;
    public final String packageName;
    /**
     * Stored exactly as given.
     */
    public final int targetSdk;

    public AppData(String appIdentifier, String versionCode, String versionName, String installIdentifier, PlatformInfo developmentPlatform, String existingInstanceIdentifier, String buildId, String packageName, int targetSdk) {
        this.appIdentifier = appIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installIdentifier = installIdentifier;
        this.developmentPlatform = developmentPlatform;
        this.existingInstanceIdentifier = existingInstanceIdentifier;
        this.buildId = buildId;
        this.packageName = packageName;
        this.targetSdk = targetSdk;
    }
}
