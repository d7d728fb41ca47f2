/*
 * Plain bean for the stats sponsor: an on/off switch, the logo URL and the click URL. A new
 * instance is disabled, with both URLs null until the setters run.
 */
package com.obdezo.core.model.config;

/**
 * The sponsor shown on the stats screens.
 */
public class StatsSponsorConfig {

    private boolean enabled;
    private String logoUrl;
    private String clickUrl;

    public StatsSponsorConfig() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

}
