/*
 * Holds five string values describing an app and its team. It has only getters and no constructor
 * or setters, so every field keeps its default null until assigned by other means.
 */
package com.obdezo.core.model.tickets;

public class Experience {

    private String appId;
    private String appName;
    private String appSource;
    private String subdomain;
    private String teamId;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getTeamId() {
        return teamId;
    }
}
