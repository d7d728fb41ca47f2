/*
 * Plain bean for the puck and player tracking switch and its URL; a new instance is disabled with
 * a null URL until the setters run.
 */
package com.obdezo.core.model.config;

/**
 * The puck and player tracking feature of the config.
 */
public class PuckAndPlayerConfig {

    private boolean enabled;
    private String url;

    public PuckAndPlayerConfig() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
