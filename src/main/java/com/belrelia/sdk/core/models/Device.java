package com.belrelia.sdk.core.models;

/**
 * The device the SDK runs on as the identity service knows it: its id, operating system, type,
 * model name, the host app's version and its push id.
 */
public class Device {
    private final String id;
    private final String os;
    private final String type;
    private final String name;
    private final String appVersion;
    private String pushId;

    public Device(String id, String os, String type, String name, String appVersion) {
        this.id = id;
        this.os = os;
        this.type = type;
        this.name = name;
        this.appVersion = appVersion;
    }

    public String getId() {
        return id;
    }

    public String getOs() {
        return os;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
