package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Adds special handling for entries in the override strings map that are not actual android
 * resource string entries. By inheriting from {@link OverrideStrings} and disambiguating the get
 * related functions, we can safely operate on both override strings from taxonomy that are
 * android resource entries, and the ones with arbitrary human-readable keys, which are kept in a
 * supplemental map.
 */
public class StringKeyOverrideStrings extends OverrideStrings {

    /**
     * Holds overrides whose keys are not resource names, keyed by name and then by language.
     */
    Map<String, Map<String, String>> supplementalStringMap = new HashMap<>();

    public StringKeyOverrideStrings(Context context, Resources resources, Set<String> availableLanguages) {
        super(context, resources, availableLanguages);
    }

    public StringKeyOverrideStrings(Context context, Resources resources, String... availableLanguages) {
        super(context, resources, availableLanguages);
    }

    /**
     * Retrieves a string by the string name. Will first look for the existence of an override for
     * the string otherwise return the regular string value and may return the default language.
     *
     * @param name Name of the string id (eg. res/values/strings.xml) as set by the taxonomy
     * @return the associated string resource for this locale
     */
    @Override
    public String getString(String name) {
        // Resource names take precedence; the supplemental map is consulted only when no resource
        // exists.
        int resId = getResources().getIdentifier(name, "string", getContext().getPackageName());
        if(resId != INVALID_RESOURCE_ID) {
            return getString(resId);
        }
        //if we can't find the resource in the android database, we expect supplemental strings from taxonomy
        return findStringInSupplementalMap(name);
    }

    /**
     * Adds all the string overrides in the given language strings.
     *
     * @param overridesAsStrings the object representation of the strings
     */
    @Override
    public void add(LanguageStrings overridesAsStrings) {
        // Any entry rejected by the resource path goes to the supplemental map instead of being
        // dropped.
        for (Map.Entry<String, Map<String, Object>> entry : overridesAsStrings.entrySet()) {
            if(!addIndividualLanguageString(entry)) {
                Map<String, Object> translations = entry.getValue();
                for(Map.Entry<String, Object> translation : translations.entrySet()) {
                    addToSupplemental(entry.getKey(), translation.getKey(), translation.getValue().toString());
                }
            }
        }
    }

    /**
     * Returns null when the name is unknown, or when neither the current language nor "en" is
     * present.
     */
    String findStringInSupplementalMap(String name) {
        Map<String, String> translations = supplementalStringMap.get(name);
        if(translations == null) {
            return null;
        }
        String stringValue = translations.get(Locale.getDefault().getLanguage());
        if(stringValue == null) {
            //If we can't get a translation for our current locale's language, default to en. This may not be desired
            //behavior if "en" isn't available either, as we will return null instead of another available language
            stringValue = translations.get("en");
        }
        return stringValue;
    }

    /**
     * A repeated key and language pair overwrites the earlier value.
     */
    void addToSupplemental(String key, String language, String value) {
        Map<String, String> translations = supplementalStringMap.get(key);
        if(translations == null) {
            translations = new HashMap<>();
            supplementalStringMap.put(key, translations);
        }
        translations.put(language, value);
    }
}
