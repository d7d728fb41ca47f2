package com.dranotix.tickets.localization;

import com.google.gson.reflect.TypeToken;

import com.dranotix.tickets.util.Log;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.annotations.SerializedName;

/**
 * Holds localized strings parsed from json.
 */

public class LocalizationModel implements Serializable {

    @SerializedName("localisations")
    private List<LocalizationModel.Language> localizations = new ArrayList<>();

    /**
     * Returns an empty model when the mapper rejects the json, so callers never get null for a
     * parse failure.
     */
    public  static LocalizationModel fromJson (String json){
        Type type = new TypeToken<LocalizationModel>() {
        }.getType();
        Gson deObjectMapper = new Gson();

        try {
            return (LocalizationModel) deObjectMapper.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Log.e("LocalizationModel", "fromJson: " + e.getMessage());
        }
        return new LocalizationModel();

    }

    /**
     * Lookup order is an exact locale match, then the language part alone, then the first key
     * starting with that language, then "en", then empty strings. Later entries with the same lang
     * replace earlier ones. On a language match, the region strings are merged into the language
     * map. That merge changes the stored map, so the region strings persist for later calls.
     */
    public Map<String,String> getStrings(String locale){
        Map<String, LocalizationModel.Language> localizationsMap = new HashMap<>();
        for (LocalizationModel.Language language : localizations) {
            localizationsMap.put(language.lang, language);
        }

        LocalizationModel.Language languageModel = localizationsMap.get(locale);
        if (languageModel != null) {
            //lang level found: just get strings
            return languageModel.strings;
        } else {
            //lang not found. Split using region
            String[] langRegion = locale.split("-");
            // For "fr-CA" the language part is "fr" and the region is "CA". A locale with no dash
            // gives an empty region. A locale with three or more parts also gives an empty region.
            String lang = langRegion.length > 0 ? langRegion[0] : "";
            String region = langRegion.length == 2 ? langRegion[1] : "";
            if (localizationsMap.get(lang) == null) {
                //lang not found: try to find lang set similar to current one. Example: fr-CA set can be used for fr-FR
                //find first lang set starting with the lang: fr-CA will be used if exists
                Map.Entry<String, LocalizationModel.Language> entry = null;
                // HashMap order is unspecified, so with several candidates such as fr-CA and fr-BE
                // the one chosen may vary. An empty language part matches every key.
                for (Map.Entry<String, LocalizationModel.Language> langEntry : localizationsMap.entrySet()) {
                    if (langEntry.getKey().startsWith(lang)) {
                        entry = langEntry;
                        break;
                    }
                }
                if (entry == null) {
                    //no lang set found not even similar, return en language as default
                    languageModel = localizationsMap.get("en");
                    if (languageModel == null) {
                        //no en set either: fall back to empty strings
                        languageModel = new LocalizationModel.Language();
                    }
                    return languageModel.strings;
                } else {
                    languageModel = localizationsMap.get(entry.getKey());
                }
            } else {
                languageModel = localizationsMap.get(lang);
            }

            if (languageModel != null && languageModel.regions != null) {
                List<LocalizationModel.Region> regions = languageModel.regions;
                Map<String, LocalizationModel.Region> regionsMap = new HashMap<>();
                //transform into map
                for (LocalizationModel.Region reg : regions) {
                    regionsMap.put(reg.region, reg);
                }

                LocalizationModel.Region regionLanguage = regionsMap.get(region);
                if (regionLanguage == null) {
                    //region not found: use an empty region, nothing is added
                    regionLanguage = new LocalizationModel.Region();
                }

                //extend the language strings with the region strings
                languageModel.strings.putAll(regionLanguage.strings);
                return languageModel.strings;
            } else {
                //no regions
                return languageModel.strings;
            }
        }
    }

    public static class Language implements Serializable {
        @SerializedName("lang")
        private String lang = "";
        @SerializedName("strings")
        private Map<String, String> strings = new HashMap<>();
        @SerializedName("regions")
        private List<LocalizationModel.Region> regions = new ArrayList<>();
    }

    public static class Region implements Serializable {
        @SerializedName("region")
        private String region = "";
        @SerializedName("strings")
        private Map<String, String> strings = new HashMap<>();
    }

}
