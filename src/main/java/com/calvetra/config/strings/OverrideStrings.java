package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps resource ids to a language-to-override map; values are either strings or plural-form maps.
 */
public class OverrideStrings extends HashMap<Integer, Map<String, Object>> {

    /**
     * getIdentifier returns 0 when no resource has the given name.
     */
    static final int INVALID_RESOURCE_ID = 0;

    private final Context context;
    private final Resources resources;

    private final Set<String> availableLanguages;

    public OverrideStrings(Context context, Resources resources, String... availableLanguages) {
        this(context, resources, new HashSet<>(Arrays.asList(availableLanguages)));
    }

    public OverrideStrings(Context context, Resources resources, Set<String> availableLanguages) {
        this.context = context;
        this.resources = resources;
        this.availableLanguages = availableLanguages;
    }

    public static int getTextResId(Context context, AttributeSet attrs) {
        return getAttributeResourceId(context, attrs, android.R.attr.text);
    }

    public static int getHintResId(Context context, AttributeSet attrs) {
        return getAttributeResourceId(context, attrs, android.R.attr.hint);
    }

    /**
     * The array is always recycled, even when reading fails; -1 is returned when the attribute
     * holds no resource.
     */
    private static int getAttributeResourceId(Context context, AttributeSet attrs, int attrId) {
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[] {attrId});
        try {
            return ta.getResourceId(0, -1);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Retrieves a string by the string name. Will first look for the existence of an override for
     * the string otherwise return the regular string value and may return the default language.
     *
     * @param name Name of the string id (eg. res/values/strings.xml) as set by the taxonomy
     * @return the associated string resource for this locale
     */
    public String getString(String name) {
        // An unknown name gives id 0, and getString(0) then fails in the resources lookup.
        int rid = resources.getIdentifier(name, "string", context.getPackageName());
        return getString(rid);
    }

    /**
     * Retrieves a string by the string id. Will first look for the existence of an override for the
     * string otherwise return the regular string value and may return the default language.
     *
     * @param stringId id of the string as set in the resources
     * @return the associated string resource for this locale
     */
    public String getString(int stringId) {
        // Override lookup order: the current language, then "en" only if the current language is
        // not in availableLanguages, then the resources.
        Map<String, Object> langToOverride = super.get(stringId);

        if (langToOverride == null) {
            return resources.getString(stringId);
        } else {
            String language = Locale.getDefault().getLanguage();

            Object value = langToOverride.get(language);
            // An available language without an override uses the translated resource rather than
            // the English override.
            if (value == null && !availableLanguages.contains(language)) {
                value = langToOverride.get("en");
            }

            if (value == null) {
                return resources.getString(stringId);
            }

            return value.toString();
        }
    }

    /**
     * Throws NumberFormatException if the resolved text is not an integer.
     */
    public int getStringAsInt(int stringId) {
        return java.lang.Integer.parseInt(getString(stringId));
    }

    public String getStringWithFormat(int stringId, Object... formatArgs) {
        String format = getString(stringId);
        return format == null ? null : String.format(format, formatArgs);
    }

    public String getStringWithFormat(String name, Object... formatArgs) {
        String format = getString(name);
        return format == null ? null : String.format(format, formatArgs);
    }

    /**
     * Retrieves a string override by the string id. Returns null if there are no overrides for the
     * string, otherwise the override string, which may be in the default language.
     *
     * @param stringId id of the string as set in the resources
     * @return the associated string resource for this locale
     */
    public String getStringOverride(int stringId) {
        // Unlike getString, this returns null only when no overrides exist for the id; when the id
        // has overrides for other languages, it falls back to the resource text.
        Map<String, Object> langToOverride = super.get(stringId);

        if (langToOverride == null) {
            return null;
        } else {
            String language = Locale.getDefault().getLanguage();

            Object value = langToOverride.get(language);
            if (value == null && !availableLanguages.contains(language)) {
                value = langToOverride.get("en");
            }

            if (value == null) {
                return resources.getString(stringId);
            }

            return value.toString();
        }
    }

    /**
     * Adds a particular string entry for a string id and a particular language. If one already
     * exists, replaces it.
     *
     * @param stringId the string id (see {@link R.string})
     * @param language2LetterCode the 2 letter language code associated with the string
     * @param stringValue the actual string to set (with or wo format strings)
     */
    public void add(int stringId, String language2LetterCode, String stringValue) {
        // Creates the per-id language map the first time; a later value for the same language
        // replaces the earlier one.
        Map<String, Object> langToOverride = super.get(stringId);

        if (langToOverride == null) {
            langToOverride = new HashMap<>();
            super.put(stringId, langToOverride);
        }

        langToOverride.put(language2LetterCode, stringValue);
    }

    /**
     * Adds a quantity-based override Strings map of a particular string id and format. ie
     * overridestrings.addQuantityString(R.string.some_plural_id, "en",
     *      "0": "none",
     *      "one": "single",
     *      "two": "dual",
     *      "other": "too many"
     *
     *
     * @param stringId the string id (see {@link R.string})
     * @param language2LetterCode the 2 letter language code associated with the string
     * @param pluralDefinitionToFormat the plural string and associated format we would like to use
     *        This map is a bit tough for JSON since the format of the config file itself is done
     *        at the moment only at a version, string id and language basis. It's meant that they
     *        think this override is the end string so the following format may be better
     *        { "en": {               // language
     *              "0": "none",
     *              "one": "single"
     *              }
     *         }
     */
    public void addQuantityString(int stringId, String language2LetterCode, Map<String, String> pluralDefinitionToFormat) {
        // Stores the plural map under the language in the same map as the plain strings, replacing
        // any plain string for that language.
        Map<String, Object> langToOverride = super.get(stringId);

        if (langToOverride == null) {
            langToOverride = new HashMap<>();
            super.put(stringId, langToOverride);
        }

        langToOverride.put(language2LetterCode, pluralDefinitionToFormat);
    }

    /**
     * Adds all the string overrides in the given language strings.
     *
     * @param overridesAsStrings the object representation of the strings
     */
    public void add(LanguageStrings overridesAsStrings) {
        // Entries whose names have no matching string resource are dropped.
        for (Map.Entry<String, Map<String, Object>> entry : overridesAsStrings.entrySet()) {
            addIndividualLanguageString(entry);
        }
    }

    /**
     * Set the appropriate string, override or resource, on the text view. If the resolved string
     * is null, nothing will be set.
     *
     * @param view view to set the text on
     * @param stringId resource id
     */
    public void setText(TextView view, int stringId) {
        String text = getString(stringId);
        if (text != null) {
            view.setText(text);
        }
    }

    /**
     * Set the appropriate string, override or resource, as hint on the text view. If the resolved
     * string is null, nothing will be set.
     *
     * @param view view to set the text on
     * @param stringId resource id
     */
    public void setHint(TextView view, int stringId) {
        String text = getString(stringId);
        if (text != null) {
            view.setHint(text);
        }
    }

    /**
     * Sets the text of a TextView only if there is an override for it
     *
     * @param view the textview you are looking to set the text on
     * @param stringId  id from the R.string class of the text
     */
    public void setTextOverrideIfAvailable(TextView view, int stringId) {
        String value = getStringOverride(stringId);
        if (value != null) {
            view.setText(value);
        }
    }

    /**
     * Sets the hint of a TextView only if there is an override for it
     *
     * @param view the textview you are looking to set the hint on
     * @param stringId  id from the R.string class of the hint
     */
    public void setHintOverrideIfAvailable(TextView view, int stringId) {
        String value = getStringOverride(stringId);
        if (value != null) {
            view.setHint(value);
        }
    }

    public class OverrideQuantity {

        private final int quantity;

        private OverrideQuantity(int quantity){
            this.quantity = quantity;
        }
    }

    public OverrideQuantity forQuantity(int quantity){
        return new OverrideQuantity(quantity);
    }

    Resources getResources() {
        return resources;
    }

    Context getContext() {
        return context;
    }

    Set<String> getAvailableLanguages() {
        return availableLanguages;
    }

    /**
     * Resolves a quantity string, using the default language's quantity override only when the
     * current language has none and is not an available language; otherwise uses the resources.
     */
    private String getQuantityString(int stringId, int quantity, Object... formatArgs) {
        // Uses an override only when the current language has no plural map and is not available,
        // and "en" has a plural map; every other case uses the resources.
        Map<String, Object> langToOverride = super.get(stringId);

        if (langToOverride == null) {
            return resources.getQuantityString(stringId, quantity, formatArgs);
        }

        String language = Locale.getDefault().getLanguage();
        Object value = langToOverride.get(language);
        boolean isQuantityMap = value instanceof Map;

        String quantityString = null;
        if (!isQuantityMap && !availableLanguages.contains(language)) {
            Object defaultValue = langToOverride.get("en");
            if (defaultValue instanceof Map) {
                // Throws NullPointerException if the "en" plural map lacks the needed "one" or
                // "other" key.
                String format = ((Map<?, ?>) defaultValue).get(quantity == 1 ? "one" : "other").toString();
                quantityString = formatArgs != null ? String.format(format, formatArgs) : format;
            }
        }

        if (quantityString == null) {
            return resources.getQuantityString(stringId, quantity, formatArgs);
        }
        return quantityString;
    }

    /**
     * Returns false when the name has no string resource, so callers can store the entry
     * elsewhere. Every value is stored through toString, so a nested plural map becomes its text
     * form.
     */
    boolean addIndividualLanguageString(Map.Entry<String, Map<String, Object>> entry) {
        int stringId = resources.getIdentifier(entry.getKey(), "string", context.getPackageName());
        if(stringId != INVALID_RESOURCE_ID) {
            Map<String, Object> translations = entry.getValue();
            for(Map.Entry<String, Object> translation : translations.entrySet()) {
                // Throws NullPointerException when a translation value is null.
                add(stringId, translation.getKey(), translation.getValue().toString());
            }
            return true;
        }
        return false;
    }
}
