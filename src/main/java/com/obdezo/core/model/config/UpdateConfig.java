/*
 * Holds the wording and link for a force-update prompt (title, body, main button, optional skip
 * button) and exposes each through a read-only getter.
 */
package com.obdezo.core.model.config;

public class UpdateConfig {

    /**
     * No constructor or setter here assigns these fields, so each getter returns null unless
     * something outside these methods fills them.
     */
    private String forceUpdateBody;
    private String forceUpdateButtonTitle;
    private String forceUpdateOptionalSkipButton;
    private String forceUpdateTitle;
    private String forceUpdateLink;

    public String getForceUpdateBody() {
        return forceUpdateBody;
    }

    public String getForceUpdateButtonTitle() {
        return forceUpdateButtonTitle;
    }

    public String getForceUpdateOptionalSkipButton() {
        return forceUpdateOptionalSkipButton;
    }

    public String getForceUpdateTitle() {
        return forceUpdateTitle;
    }

    public String getForceUpdateLink() {
        return forceUpdateLink;
    }
}
