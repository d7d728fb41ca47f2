package com.obdezo.core.model.gamecenter;

/**
 * Whether one game center section is shown.
 */
public class SectionConfig {

    private boolean enabled;

    public SectionConfig() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
