package com.obdezo.core.model.config;

import java.util.List;

/**
 * An app the blackout message offers, where the broadcaster with these call letters streams the
 * game: its store link and package, its icon (a format taking the call letters) and the message
 * (a string key).
 */
public class BlackoutDeeplinkOption {

    private boolean blackoutEnabled;
    private List<String> callLetters;
    private String deeplinkUrl;
    private String packageName;
    private String imageUrl;
    private String message;

    public boolean getBlackoutEnabled() {
        return blackoutEnabled;
    }

    public List<String> getCallLetters() {
        return callLetters;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }
}
