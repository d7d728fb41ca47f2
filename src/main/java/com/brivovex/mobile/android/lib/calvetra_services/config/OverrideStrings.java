package com.brivovex.mobile.android.lib.calvetra_services.config;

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
 * Holds per-language overrides for string resources, keyed by resource id.
 * Lookups use the current locale's language, fall back to the default language
 * when the language is not in the available languages, and finally to the
 * packaged resources.
 */
public class OverrideStrings extends HashMap<Integer, Map<String, String>> {
    public static final String DEFAULT_LANGUAGE = "en";
    private final Context context;
    private final Resources resources;
    private final Set<String> availableLanguages;
    private final LanguageStrings allLanguageStrings;

    public OverrideStrings(Context context, Resources resources, String...availableLocales) {
        this(context, resources, new HashSet<String>(Arrays.asList(availableLocales)));
    }

    public OverrideStrings(Context context, Resources resources, Set<String> availableLanguages) {
        this.context = context;
        this.resources = resources;
        this.availableLanguages = availableLanguages;
        this.allLanguageStrings = new LanguageStrings();
    }

    public String getString(int resId){
        String retval;
        Map<String, String> overrides = super.get(resId);
        if (overrides == null) { //not overridden
            retval = resources.getString(resId);
        }
        else { //is overridden
            String language = Locale.getDefault().getLanguage();
            retval = overrides.get(language);
            //fallback logic: in case language is not available in code,
            //but is available in resources.xml
            if (retval == null) {
                if (!availableLanguages.contains(language)) {
                    retval = overrides.get(DEFAULT_LANGUAGE);
                }
            }
            if (retval == null) { //no override found, use the resource
                retval = resources.getString(resId);
            }
        }
        return retval;
    }


    public String getString(String id){
        String retval = allLanguageStrings.get(id, Locale.getDefault().getLanguage(), null);
        if (retval == null) {
            int resId = getIdentifier(id);
            if (resId != 0) {
                retval = getString(resId);
            }
            else {
                retval = null;
            }
        }

        return retval;
    }

    public String getStringOverride(int resId){
        String retException;
        Map<String, String> overrides = super.get(resId);
        if (overrides == null) { //not overridden
            retException = null;
        }
        else { //is overridden
            String language = Locale.getDefault().getLanguage();
            retException = overrides.get(language);
            //fallback logic: in case language is not available in code,
            //but is available in resources.xml
            if (retException == null) {
                if (!availableLanguages.contains(language)) {
                    retException = overrides.get(DEFAULT_LANGUAGE);
                }
            }
        }
        return retException;
    }
    public void add(int resId, String language, String value){
        Map<String, String> language2translations = super.get(resId);
        if(language2translations == null){
            language2translations = new HashMap<String, String>();
            this.put(resId, language2translations);
        }

        language2translations.put(language, value);
    }

    /**
     * Add all locale strings found in LanguageStrings
     * @param languageStrings strings keyed by the <string name="myStringId"></string> value
     *                        that will be converted to integer resource ids, and locale-specific
     *                        strings pairing
     */
    public void add(LanguageStrings languageStrings) {
        allLanguageStrings.putAll(languageStrings);
        for (Map.Entry<String, HashMap<String, String>> entry : languageStrings.entrySet()) {
            int resId = getIdentifier(entry.getKey());
            // if not valid string that was defined in resources.xml, then don't add it,
            // though it may be referenced by name later
            if (resId != 0) {
                Map<String, String> language2translations = entry.getValue();
                for (Map.Entry<String, String> translationEntry : language2translations.entrySet()) {
                    add(resId, translationEntry.getKey(), translationEntry.getValue());
                }
            }
        }
    }

    private int getIdentifier(String name){
        String packageName = context.getPackageName();
        return resources.getIdentifier(name, "string", packageName);
    }

    public static int getTextResId(Context context, AttributeSet attrs){
        return getResId(context, attrs, android.R.attr.text);
    }

    public static int getHintResId(Context context, AttributeSet attrs){
        return getResId(context, attrs, android.R.attr.hint);
    }

    private static int getResId(Context context, AttributeSet attrs, int attribute){
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { attribute });
        try{
            return a.getResourceId(0, -1);
        }
        finally {
            a.recycle();
        }
    }

    public void setText(TextView tv, int resId){
        String text = getString(resId);
        if(text != null) tv.setText(text);
    }

    public void setHint(TextView tv, int resId){
        String text = getString(resId);
        if(text != null) tv.setHint(text);
    }

    public void setTextOverrideIfAvailable(TextView tv, int resId){
        String text = getStringOverride(resId);
        if(text != null) tv.setText(text);
    }

    public void setHintOverrideIfAvailable(TextView tv, int resId){
        String text = getStringOverride(resId);
        if(text != null) tv.setHint(text);
    }
}
