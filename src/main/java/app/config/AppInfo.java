/*
 * Holds application build and install details in final fields: identifier, version code and name,
 * install id, build id, development platform and its version, and the build SDK level, plus a
 * deviceInfo value of type u_2.
 */
package app.config;

import com.google.firebase.crashlytics.internal.common.u_2;

public class AppInfo {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installUuid;
    public final u_2 deviceInfo;
    public final String buildId;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final int buildSdkVersion;

    /**
     * Assigns every argument as given, with no null check, validation or copying, so each field
     * holds exactly what the caller passed.
     */
    public AppInfo(String appIdentifier, String versionCode, String versionName, String installUuid, u_2 deviceInfo, String buildId, String developmentPlatform, String developmentPlatformVersion, int buildSdkVersion) {
        this.appIdentifier = appIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installUuid = installUuid;
        this.deviceInfo = deviceInfo;
        this.buildId = buildId;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
        this.buildSdkVersion = buildSdkVersion;
    }
}
