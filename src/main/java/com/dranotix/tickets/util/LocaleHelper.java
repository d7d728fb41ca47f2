/*
 * Resolves which locale the SDK and its web pages use, combining a forced locale stored in default
 * shared preferences with the device locale. getForcedLocale and saveForcedLocale share one
 * preference key, and getLocalizedContextIfAvailable wraps a context in the forced locale through
 * createLocalizedContext. Australian device locales are replaced with US English in getLocale and
 * getLocalizedContextIfAvailable.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dranotix.tickets.util.locale.LocaleDependencies;

import java.util.Locale;

public class LocaleHelper {

    public final static String LOCALE_UK = "en-GB";
    public final static String LOCALE_IE = "en-IE";
    public final static String LOCALE_MEXICO = "es-MX";
    public final static String LOCALE_SE = "sv-SE";
    public final static String LOCALE_AUSTRALIA = "en-AU";
    @SuppressWarnings("unused") public final static String LOCALE_NEW_ZEALAND = "en-NZ";

    public static Context createLocalizedContext(Context context, String presenceSdkLocale) {
        // Only the first two dash-separated parts are used: "en-GB" gives language en and country
        // GB, "sv" gives a language only, and any further parts are dropped. The result is a new
        // context built from a copy of the configuration.
        final String[] split = presenceSdkLocale.split("-");
        Locale locale = split.length > 1
                ? new Locale(split[0], split[1]) : new Locale(split[0]);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(config);
        return localizedContext;
    }

    /**
     * @return in format en-us, zh-cn, ...
     */
    public static String getAcceptLanguageHeader() {
        // Language and country are joined with "_", e.g. "en_US" becomes "en-US"; case is kept as is.
        Locale def = Locale.getDefault();
        String loc = TextUtils.isEmpty(def.getCountry())
                ? def.getLanguage() : def.getLanguage() + "_" + def.getCountry();
        if (loc.contains("_")) {
            // Locale has include country as one string separated with underscopre.
            // We need the same with dash
            loc = loc.replace("_", "-");
        }

        // Reached when the device language is empty; this fallback is lowercase, unlike the usual
        // result.
        if(TextUtils.isEmpty(loc)) {
            loc = "en-us";
        }
        return loc;
    }

    public static String getForcedLocale(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("presence_sdk_pref_locale", null);
    }

    public static String getLocale(Context context) {
        String forcedLocale = getForcedLocale(context);
        // A forced locale is returned only when it contains "AU". Other forced values are ignored
        // here and the device locale is used instead, with an AU country replaced by "en_US";
        // device results use underscores.
        if (forcedLocale != null && forcedLocale.contains("AU"))
            return forcedLocale;
        else if (Locale.getDefault() != null && "AU".equals(Locale.getDefault().getCountry()))
            return Locale.US.toString();
        else if (Locale.getDefault() != null)
            return Locale.getDefault().toString();
        return "";
    }

    /**
     * Gives the lowercase dash form of whatever LocaleDependencies resolves, so en_GB becomes
     * "en-gb".
     */
    public static String getLocaleForWeb(Context context) {
        return new LocaleDependencies(context).getGetLocale()
                .determineValidLocale()
                .toString()
                .toLowerCase()
                .replace("_", "-");
    }

    /**
     * @param context - context from the app
     * @return appContext - localized
     */
    public static Context getLocalizedContextIfAvailable(Context context) {
        String forcedSavedLocale = getForcedLocale(context);

        if (forcedSavedLocale != null) {
            // The dash and underscore forms of en_US are treated as the same forced value, and
            // that value is not applied.
            if (Locale.US.toString().equals(forcedSavedLocale.replace("-",
                    "_"))) {
                Log.e("Locale Helper", "apigee forced 'en_US' locale - do not do that! " +
                        "This prevents user to switch locale on device");
            } else {
                Log.d("Locale Helper", "LOCALE is FORCED:" + forcedSavedLocale);
                context = LocaleHelper.createLocalizedContext(context, forcedSavedLocale);
            }
        } else if (Locale.getDefault() != null && "AU".equals(Locale.getDefault().getCountry())) {
            // A device locale such as "en_AU" is not forced, so "en_US" is used instead
            context = LocaleHelper.createLocalizedContext(context, Locale.US
                    .toString().replace("_", "-"));
        }

        return context;
    }

    /**
     * Passing null removes the key, so getForcedLocale returns null afterwards.
     */
    public static void saveForcedLocale(Context context, String forcedSavedLocale) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("presence_sdk_pref_locale", forcedSavedLocale).apply();
    }
}
