package com.calvetra.config.strings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * In order to simplify override and translation loading, we model the resource id's as a mapping
 * of language key to a string. An example mapping of a single string with default {@code en}
 * would look like:
 *      label = { en: "The label text" }
 *
 * A sample JSON looks like
 * {
 *  "header1Text1": { "en": "Yep some English", "es": "Um español" }
 *  "pxLabel2": { "en": "s" },
 * }
 *
 */
public class LanguageStrings extends HashMap<String, Map<String, Object>> {

    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * Gets the string override value.
     *
     * @param keyOverride a string for the key you are looking to override
     * @param language2LetterCode the language code you are looking to override for (ie en for english)
     * @param args if not null, the override string will be formatted with these arguments
     * @return the override string of the choice
     */
    public String get(String keyOverride, String language2LetterCode, Object... args) {
        // Starts as the key itself, so a key with no entry resolves to its own name.
        String overridenText = keyOverride;
        if (keyOverride == null) {
            throw new IllegalArgumentException("key cannot be null");
        }

        Map<String, Object> possibleOverrides = super.get(keyOverride);
        if (possibleOverrides != null) {

            // A null language is treated as English.
            if (language2LetterCode == null) {
                language2LetterCode = DEFAULT_LANGUAGE;
            }

            // Falls back to the requested language, then "en", then the key itself. For example, a
            // "fr" lookup on { en: "Hi" } yields "Hi".
            Object overrideValue = possibleOverrides.get(language2LetterCode);
            if (overrideValue == null) {
                overrideValue = possibleOverrides.get(DEFAULT_LANGUAGE);

                if (overrideValue == null) {
                    return keyOverride;
                }
            }

            // Only formats when arguments are given, so a text containing "%" is returned
            // unchanged when no arguments are passed.
            overridenText = args != null && args.length > 0
                    ? String.format(overrideValue.toString(), args)
                    : overrideValue.toString();
        }

        return overridenText;
    }

    /**
     * Retrieves the String overriding the current locales' language if that exists.
     *
     * @param keyOverride a string for the key you are looking to override
     * @return the override string of the choice
     */
    public String get(String keyOverride) {
        return get(keyOverride, Locale.getDefault().getLanguage());
    }

    /**
     * Resolves a quantity-based override, picking the "one" or "other" form. Falls back to the
     * plain override when the language entry is not a quantity map.
     */
    private String getQuantityString(String language2LetterCode, String keyOverride, int quantity, Object... args) {
        // Same fallback chain as get, but the entry for a language may be a map of plural forms.
        if (keyOverride == null) {
            throw new IllegalArgumentException("key cannot be null");
        }

        Map<String, Object> possibleOverrides = super.get(keyOverride);
        if (possibleOverrides == null) {
            return keyOverride;
        }

        if (language2LetterCode == null) {
            language2LetterCode = DEFAULT_LANGUAGE;
        }

        Object overrideValue = possibleOverrides.get(language2LetterCode);
        if (overrideValue == null) {
            overrideValue = possibleOverrides.get(DEFAULT_LANGUAGE);

            if (overrideValue == null) {
                return keyOverride;
            }
        }

        // A plain string entry ignores the quantity and is resolved by get.
        if (!(overrideValue instanceof Map)) {
            return get(keyOverride, language2LetterCode, args);
        }

        // Only "one" (for a quantity of exactly 1) and "other" are consulted; a "0" or "two" key
        // is never read.
        Object pluralValue = ((Map<?, ?>) overrideValue).get(quantity == 1 ? "one" : "other");
        if (pluralValue == null) {
            return keyOverride;
        }

        String format = pluralValue.toString();
        return args != null && args.length > 0 ? String.format(format, args) : format;
    }

    public class LanguageQuantity {

        private final int quantity;
        private LanguageQuantity(int quantity){
            this.quantity = quantity;
        }
    }

    public LanguageQuantity forQuantity(int quantity){
        return new LanguageQuantity(quantity);
    }
}
