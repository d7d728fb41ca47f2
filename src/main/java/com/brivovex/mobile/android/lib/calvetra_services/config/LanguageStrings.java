/*
 * Maps a string key to a map from language code to text, and resolves a key for a language through
 * fallbacks.
 */
package com.brivovex.mobile.android.lib.calvetra_services.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Use this to idiomatically hold all language-specific strings for a single <resource>.
 */
public class LanguageStrings extends HashMap<String, HashMap<String, String>> {

    private static final String DEFAULT_LANGUAGE = "en";

    public String get(String key, String language){
        // The key itself is the fallback, so missing text shows the key.
        return get(key, language, key);
    }

    /**
     * A null key throws. Otherwise the order is: the requested language (null means "en"), then
     * "en", then defaultValue; an unknown key returns defaultValue. Example: {greet:{en:Hi}} with
     * ("greet","fr","?") gives "Hi", and ("bye","fr","?") gives "?".
     */
    public String get(String key, String language, String defaultValue){
        if(key == null) throw new IllegalArgumentException("key cannot be null");
        String retval = defaultValue;
        Map<String, String> language2strings = super.get(key);

        if(language2strings != null){
            if(language == null) language = DEFAULT_LANGUAGE;
            retval = language2strings.get(language);
            if(retval == null){
                retval = language2strings.get(DEFAULT_LANGUAGE);
                if(retval == null){
                    retval = defaultValue;
                }
            }
        }

        return retval;
    }

    public String get(String key){
        // The device's default Locale supplies the language code, such as "fr".
        return get(key, Locale.getDefault().getLanguage());
    }
}
