package unnamed;

import org.joda.time.DateTime;

/**
 * The personalisation parameters sent with each target request: the visitor id and checksum the
 * target service handed out, and the app version and time of the last launch. A value: each change
 * gives a new instance.
 */
public final class TargetParams {

    private final String visitorId;
    private final String checksum;
    private final String appVersion;
    private final DateTime launchTime;

    public TargetParams(String visitorId, String checksum, String appVersion, DateTime launchTime) {
        this.visitorId = visitorId;
        this.checksum = checksum;
        this.appVersion = appVersion;
        this.launchTime = launchTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public DateTime getLaunchTime() {
        return launchTime;
    }

    public TargetParams withAppLaunch(String appVersion, DateTime launchTime) {
        return new TargetParams(visitorId, checksum, appVersion, launchTime);
    }
}
