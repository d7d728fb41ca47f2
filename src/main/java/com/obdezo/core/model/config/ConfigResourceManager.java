/*
 * Turns config maps into strings for the current device: it picks a language key for the default
 * Locale, picks an image URL for the screen density the image loader reports, and fills format
 * placeholders with a platform identifier read from string resources. findLanguageKeyInMap serves
 * every localized getter, and both map-based image getters use the same density fallback.
 */
package com.obdezo.core.model.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;
import com.obdezo.core.model.whatsNew.WhatsNewBullet;

import dagger.Reusable;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ImageLoader;

/**
 * Dagger may reuse one instance across injections; the class keeps no state beyond its two
 * injected references.
 */
@Reusable
public class ConfigResourceManager {

    private final StringProvider overrideStrings;
    private final ImageLoader nhlImageUtil;

    @Inject
    ConfigResourceManager(final ImageLoader nhlImageUtil,
                          final StringProvider overrideStrings) {
        this.nhlImageUtil = nhlImageUtil;
        this.overrideStrings = overrideStrings;
    }

    /**
     * Tries the full language tag, then the bare language, then returns "en" without checking it
     * is present. With locale fr_CA and keys {en, fr}: fr-CA misses, fr hits. With de_DE and keys
     * {fr} the result is "en", and the caller's lookup then gets null.
     */
    private String findLanguageKeyInMap(@NonNull final Set<String> languageMap) {
        final Locale defaultLocale = Locale.getDefault();
        String languageTagKey = defaultLocale.toLanguageTag();
        if (languageMap.contains(languageTagKey)) {
            //Note toLanguageTag replaces the "_" with "-", e.g. en-US
            return languageTagKey;
        }

        languageTagKey = defaultLocale.getLanguage();
        if (languageMap.contains(languageTagKey)) {
            return languageTagKey; //Try to just match the language and ignore the country
        }

        return "en"; //Use English as a backup if the device language isn't available
    }

    private String getPlatform() {
        return overrideStrings.getString(R.string.config_image_resource_platform_identifier);
    }

    @Nullable
    public String getImageUrl(@NonNull final Map<String, String> imageDensityMap) {
        String densityImageUrl = imageDensityMap.get(nhlImageUtil.getDensityKey());
        if (densityImageUrl == null) {
            densityImageUrl = imageDensityMap.get("xxhdpi");
        }
        if (densityImageUrl == null) { //Fall back to a lower density
            densityImageUrl = imageDensityMap.get("xhdpi");
        }
        if (densityImageUrl != null) {
            densityImageUrl = String.format(densityImageUrl, getPlatform());
        }
        return densityImageUrl;
    }

    @Nullable
    public String getImageUrl(@NonNull final String stylizationFormattedUrl) {
        return String.format(stylizationFormattedUrl, getPlatform(), nhlImageUtil.getDensityKey());
    }

    @Nullable
    public String getLocalizedImageUrl(@Nullable final Map<String, Map<String, String>> localizedImageMap) {
        if (localizedImageMap != null) {
            final String selectedLanguage = findLanguageKeyInMap(localizedImageMap.keySet());
            final Map<String, String> localizedImage = localizedImageMap.get(selectedLanguage);
            if (localizedImage != null) { //We found a localization in the group!
                return getImageUrl(localizedImage);
            }
        }
        return null;
    }

    @Nullable
    public String getLocalizedImageUrl(@Nullable final Map<String, Map<String, String>> localizedImageMap,
                                       @Nullable final String stylizationUrl,
                                       final boolean isStylizationInDarkMode) {
        String imgUrlFromConfig = null;
        if (localizedImageMap != null) {
            final String selectedLanguage = findLanguageKeyInMap(localizedImageMap.keySet());
            final Map<String, String> localizedImage = localizedImageMap.get(selectedLanguage);
            if (localizedImage != null) { //We found a localization in the group!
                imgUrlFromConfig = localizedImage.get(nhlImageUtil.getDensityKey());
                if (imgUrlFromConfig == null) {
                    imgUrlFromConfig = localizedImage.get("xxhdpi");
                }
                if (imgUrlFromConfig == null) { //Fall back to a lower density
                    imgUrlFromConfig = localizedImage.get("xhdpi");
                }
            }
        }
        if (imgUrlFromConfig != null) {
            final String theme = isStylizationInDarkMode ? "_light" : "";
            imgUrlFromConfig = String.format(imgUrlFromConfig, getPlatform(), stylizationUrl, theme);
        }
        return imgUrlFromConfig;
    }

    @NonNull
    public String getLocalizedString(@NonNull final Map<String, String> localizedStringMap) {
        final String selectedLanguage = findLanguageKeyInMap(localizedStringMap.keySet());
        String selectedString = localizedStringMap.get(selectedLanguage);
        if (selectedString == null) {
            //We couldn't find English or nation specific English :(
            selectedString = "";
        }
        return selectedString;
    }

    @Nullable
    public WhatsNewBullet getLocalizedWhatsNewBullet(@NonNull final Map<String, WhatsNewBullet> bulletMap) {
        final String selectedLanguage = findLanguageKeyInMap(bulletMap.keySet());
        return bulletMap.get(selectedLanguage);
    }
}
