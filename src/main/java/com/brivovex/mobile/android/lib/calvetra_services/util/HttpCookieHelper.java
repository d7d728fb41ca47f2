package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>As its name suggests, HttpCookieHelper is an HTTP cookie CRUD helper.  If
 * your application uses HTTP cookies, consider this class for saving and retrieving
 * cookies taken from {@code Set-Cookie} headers.</p>
 * 
 */
@Deprecated
public class HttpCookieHelper
{
	private static HttpCookieHelper _instance;
	
	private final static String TAG = "HttpCookieHelper";
	public final static String COOKIEPREF_KEY = "cookie_prefs";
	
	private HashMap<String, String> _fullmap = new HashMap<String, String>();
	private ArrayList<String> _filter = new ArrayList<String>();

    private SharedPreferences sharedPrefs;
	
	/**
	 * Loads any previously persisted cookies so values survive process restarts. Mode 0 is a
	 * private preference file. A failure here is logged and leaves the in-memory map empty instead
	 * of failing construction.
	 */
	private HttpCookieHelper()
	{
		try
		{
			sharedPrefs = ContextProvider.getContext().getSharedPreferences(COOKIEPREF_KEY, Context.MODE_PRIVATE);
			
			if (sharedPrefs != null)
			{
				LogHelper.d(TAG, "getting prefs map...");
                Map<String, ?> prefsMap = sharedPrefs.getAll();
				if (prefsMap != null && prefsMap.size() > 0)
					updateCookieMap(prefsMap);
			}
		}
		catch (Exception e)
		{
			LogHelper.e(TAG, "error getting cookies from preferences", e);
		}
	}	
	
	/**
	 * Retrieves the singleton instance.
	 * 
	 * @return An instance to the singleton object.
	 */
	public static HttpCookieHelper getInstance()
	{
		// The instance is created lazily on first use and reused after that. There is no
		// synchronization.
		if (_instance == null)
			_instance = new HttpCookieHelper();
		
		return _instance;
	}

    /**
     * Adds a cookie to a list of cookies to retrieve using the
     * {@link com.brivovex.mobile.android.lib.calvetra_services.util.HttpCookieHelper#getFullCookie(String)}
     * method.
     * 
     * @param key The key of the cookie to filter.
     */
	public void addFilter(String key)
	{
		_filter.add(key);
		LogHelper.d(TAG, "capturing cookie " + key);
	}

    /**
     * Removes a cookie from the list of cookies to retrieve using the
     * {@link com.brivovex.mobile.android.lib.calvetra_services.util.HttpCookieHelper#getFullCookie(String)}
     * method.
     *
     * @param key The key of the cookie to stop filtering.
     */
    public void removeFilter(String key)
    {
        _filter.remove(key);
    }
	
    /**
     * Removes all current cookie filters created via the {@link #addFilter(String)}
     * method.
     */
    public void removeAllFilters() {
    	_filter.clear();
    }
    
    /**
     * Retrieve only cookies that have been previously filtered.
     * 
     * @param key The name of the cookie to retrieve.
     * @return A string containing the specific cookie key and value, or {@code null} if it doesn't
     * exist.
     */
    public String getFullCookie(String key)
	{
        // Returns the cookie in header form. For example, key "sid" with stored value "xyz" gives
        // "sid=xyz".
        return _fullmap.containsKey(key) ? key + "=" + _fullmap.get(key) : null;
	}

    /**
     * Processes and saves an HTTP cookie value received from an HTTP response.
     * 
     * @param cookieHeader The {@code Set-Cookie} header obtained while processing an HTTP response.
     */
	public void processSetCookieHeader(String cookieHeader)
    {
        int index;
        int index2;
        String key;
        String val;
        String value;

        // Filters are tried in insertion order. The first filter found in the header decides what
        // gets stored.
        for (String s : _filter) {
            key = s;
            LogHelper.d(TAG, "cookie key: " + key);
            //TODO this fails if key exists twice in cookie header
            index = indexOfCookie(cookieHeader, key);
            if (index >= 0) {
                LogHelper.d(TAG, "found cookie for " + key);
                //trim off everything before the key
                value = cookieHeader.substring(index);
                //cull out everything before and including equals sign
                index = value.indexOf('=');
                // Requires at least one character after '='. An empty value such as "sid=" at the
                // end of the header is ignored.
                if (index >= 0 && index < value.length() - 1) {
                    value = value.substring(index + 1);
                    //shorten value if there is a semicolon
                    index2 = value.indexOf(';');
                    if (index2 >= 0)
                        value = value.substring(0, index2);

                    val = value;
                    if (_fullmap.containsKey(key)) {
                        //If we already have the cookie, get rid of the old one and replace it with the new value.
                        _fullmap.remove(key);
                    }
                    _fullmap.put(key, val);
                    LogHelper.d(TAG, "saved full cookie " + key);
                    storeCookie(key, val);
                    // Only one cookie is stored per header. Any later filters are not checked once
                    // one matches.
                    return;
                }
            }
        }
    }

    private static int indexOfCookie(String header, String key)
    {
        String token = key + "=";
        int i = header.indexOf(token);
        while (i >= 0) {
            char c = i > 0 ? header.charAt(i - 1) : ';';
            if (c == ';' || c == ',' || Character.isWhitespace(c))
                return i;
            i = header.indexOf(token, i + 1);
        }
        return -1;
    }

    /**
     * Writes the cookie synchronously with commit() to the same preference file the constructor
     * reads.
     */
    public void storeCookie(String key, String cookieToStore)
	{
		sharedPrefs = ContextProvider.getContext().getSharedPreferences(COOKIEPREF_KEY, Context.MODE_PRIVATE);
		
        SharedPreferences.Editor edit = sharedPrefs.edit();
		edit.putString(key, cookieToStore);
		edit.commit();
	}

    /**
     * Clears the in-memory map and the persisted preferences together. Registered filters are
     * kept.
     */
    public void removeAllCookies() {
    	_fullmap.clear();
    	sharedPrefs = ContextProvider.getContext().getSharedPreferences(COOKIEPREF_KEY, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor edit = sharedPrefs.edit();
		edit.clear();
        edit.commit();
    }
    
    /**
     * Incoming entries overwrite existing keys in both branches. A value that is not a String
     * fails the cast; it is logged and that entry is skipped.
     */
    public void updateCookieMap(Map<String, ?> cookies)
    {

        for (Map.Entry<String, ?> e : cookies.entrySet()) {
            if (!_fullmap.containsKey(e.getKey())) {
                try {
                    _fullmap.put(e.getKey(), (String)e.getValue());
                } catch (Exception ex) {
                    LogHelper.e(TAG, "trouble with cookie helper...", ex);
                }
            } else {
                try {
                    _fullmap.put(e.getKey(), (String)e.getValue());
                } catch (Exception ex) {
                    LogHelper.e(TAG, "trouble with cookie helper...", ex);
                }
            }

            LogHelper.d(TAG, e.getKey());
        }
    }
    
}
