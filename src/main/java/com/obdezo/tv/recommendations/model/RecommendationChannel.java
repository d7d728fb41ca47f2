/*
 * Holds a recommendation channel's name, description, app link, logo resource, query and default
 * flag. The query and default flag are fixed at construction; the id is assigned later through
 * setId and reads 0 until then.
 */
package com.obdezo.tv.recommendations.model;

public class RecommendationChannel {
    private String appLinkUri;
    private String description;
    private long id;
    private final boolean defaultChannel;
    private String name;
    private int channelLogo;
    private final String query;

    public RecommendationChannel(String name, String description, String appLinkUri, int channelLogo, String query, boolean defaultChannel) {
        this.name = name;
        this.description = description;
        this.appLinkUri = appLinkUri;
        this.channelLogo = channelLogo;
        this.query = query;
        this.defaultChannel = defaultChannel;
    }

    public String getAppLinkUri() {
        return appLinkUri;
    }

    public int getChannelLogo() {
        return channelLogo;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuery() {
        return query;
    }

    public boolean isDefaultChannel() {
        return defaultChannel;
    }

    public void setId(long id) {
        this.id = id;
    }
}
