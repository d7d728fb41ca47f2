/*
 * Keeps HTTP cookies in an in-memory java.net store and mirrors them into a private
 * SharedPreferences file so they survive restarts. Each cookie is saved as Gson JSON under its own
 * key, made of the prefix plus the cookie name, and a separate comma-joined entry lists those
 * keys. The constructor reads that list and replays each stored cookie into memory. add and remove
 * update both the key list and the cookie entries, while reads go straight to the memory store.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An HTTP cookie store that persists cookies to Android's {@link android.content.SharedPreferences}.
 *
 * @see {@link java.net.CookieStore}.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = PersistentCookieStore.class.getName();

    private static final String PREF_DEFAULT_STRING = "";
    private static final String PREF_COOKIE_KEY = "cookie_key_";
    private static final String PREF_COOKIE_KEY_LIST = "cookie_keys";

    private Context mContext;
    private CookieStore mStore;
    private Set<String> keys;

    public PersistentCookieStore(Context context) {
        mContext = context.getApplicationContext();
        mStore = new CookieManager().getCookieStore();

        // load cookies from SharedPreferences and add them to mStore
        String strKeys = getCookieKeys();
        if (strKeys.isEmpty()) {
            keys = new HashSet<String>();
        } else {
            // A stored list of "cookie_key_a,cookie_key_b" becomes a set of two keys.
            keys = new HashSet<String>(Arrays.asList(strKeys.split(",")));
        }
        for (String cookieKey : keys) {
            String json = getJsonCookieString(cookieKey);
            // A key whose cookie entry is gone reads as the default and is skipped.
            if (!json.equals(PREF_DEFAULT_STRING)) {
                HttpCookie cookie = new Gson().fromJson(json, HttpCookie.class);
                // Restored cookies are filed under a URI built from their domain, the same way add
                // files them.
                mStore.add(URI.create(cookie.getDomain()), cookie);
            }
        }
    }
    @Override
    public void add(URI uri, HttpCookie httpCookie) {
        // Keys depend only on the name, so a second cookie with the same name replaces the first
        // in storage. An empty name gives just the prefix, which stays out of the key list and so
        // is not reloaded at start.
        String cookieKey = PREF_COOKIE_KEY + httpCookie.getName();
        // if no key exists for this cookie, add to list of keys and persist
        if (!cookieKey.equalsIgnoreCase(PREF_COOKIE_KEY) && !keys.contains(cookieKey)) {
            keys.add(cookieKey);
            saveCookieKeys();
        }
        // persist new/updated cookie
        saveCookie(cookieKey, httpCookie);
        // add cookie to the memory store
        mStore.add(URI.create(httpCookie.getDomain()), httpCookie);
    }
    @Override
    public List<HttpCookie> get(URI uri) {
        return mStore.get(uri);
    }
    @Override
    public List<HttpCookie> getCookies() {
        return mStore.getCookies();
    }
    @Override
    public List<URI> getURIs() {
        return mStore.getURIs();
    }
    @Override
    public boolean remove(URI uri, HttpCookie httpCookie) {
        String cookieKey = PREF_COOKIE_KEY + httpCookie.getName();
        if (keys.remove(cookieKey)) {
            saveCookieKeys();
        }
        getPrefs().edit().remove(cookieKey).apply();
        return mStore.remove(uri, httpCookie);
    }
    @Override
    public boolean removeAll() {
        keys.clear();
        // Clearing the whole preferences file also drops the key list entry.
        getPrefs().edit().clear().apply();
        return mStore.removeAll();
    }

    private String getCookieKeys() {
        return getPrefs().getString(PREF_COOKIE_KEY_LIST, PREF_DEFAULT_STRING);
    }

    private void saveCookieKeys() {
        StringBuilder sb = new StringBuilder();
        // The keys {cookie_key_a, cookie_key_b} give "cookie_key_a,cookie_key_b". HashSet order is
        // not fixed, and the constructor does not depend on it.
        for (String key : keys) {
            sb.append(key);
            sb.append(",");
        }
        // Drops the trailing comma, if any. The key set may be empty after a removal.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length()-1);
        }

        SharedPreferences.Editor ed = getPrefs().edit();
        ed.putString(PREF_COOKIE_KEY_LIST, sb.toString());
        ed.apply();
    }

    private String getJsonCookieString(String cookieKey) {
        return getPrefs().getString(cookieKey, PREF_DEFAULT_STRING);
    }

    private void saveCookie(String cookieKey, HttpCookie cookie) {
        Gson gson = new Gson();
        String json = gson.toJson(cookie);
        SharedPreferences.Editor ed = getPrefs().edit();
        ed.putString(cookieKey, json);
        ed.apply();
    }

    private SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

}
