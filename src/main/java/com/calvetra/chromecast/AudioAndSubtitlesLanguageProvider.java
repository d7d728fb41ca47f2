/*
 * Reads and updates the audio language, the subtitles on/off flag and the subtitles language used
 * for cast media.
 */
package com.calvetra.chromecast;

public interface AudioAndSubtitlesLanguageProvider {
    String getAudioLanguage();
    void setAudioLanguage(String language);
    boolean areSubtitlesEnabled();

    void setSubtitlesEnabled(boolean enabled);
    String getSubtitlesLanguage();
    void setSubtitlesLanguage(String language);
}
