package com.obdezo.core.model.config;

import java.util.List;

/**
 * A broadcaster's app that the blackout message offers (where the game can be watched instead):
 * enabled for the call letters it lists, opened by its package or its store deep link.
 */
public class BlackoutDeeplinkOption {

    private boolean blackoutEnabled;
    private List<String> callLetters;
    private String packageName;
    private String deeplinkUrl;
    private String imageUrl;
    private String message;

    public boolean getBlackoutEnabled() {
        return blackoutEnabled;
    }

    public List<String> getCallLetters() {
        return callLetters;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    /**
     * A format with one %s, the broadcaster's call letters in lower case.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }
}
