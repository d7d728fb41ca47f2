/*
 * Returns the device's default-locale language for both audio and subtitles, reports subtitles as
 * off, and ignores every setter.
 */
package com.calvetra.chromecast;

import java.util.Locale;

/**
 * Provide the device's current language.
 *
 */
public class DefaultAudioAndSubtitlesLanguageProvider implements AudioAndSubtitlesLanguageProvider {
    @Override
    public String getAudioLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public void setAudioLanguage(String language) { }

    @Override
    public boolean areSubtitlesEnabled() {
        // Because this is always false, AbstractMediaInfoFactory.customData leaves out
        // subtitlesLanguage and sends captions as "false".
        return false;
    }

    @Override
    public void setSubtitlesEnabled(boolean enabled) { }

    @Override
    public String getSubtitlesLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public void setSubtitlesLanguage(String language) { }
}
