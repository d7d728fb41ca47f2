package com.brivovex.mobile.android.lib.calvetra_services.data;

import android.annotation.TargetApi;
import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.data.cache.DataCacheElement;
import com.brivovex.mobile.android.lib.calvetra_services.data.cache.DataCacher;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

import java.lang.reflect.Type;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.util.List;

import com.brivovex.mobile.android.lib.calvetra_services.util.PersistentCookieStore;

public class DataFetcherX {

	/**
	 * Creating this instance replaces the process-wide default CookieHandler.
	 */
	static DataFetcherX instance = new DataFetcherX();
	public final static String TYPE_JSON = "json";
	public final static String TYPE_JSON_ARRAY = "jsonArray";
	public final static String TYPE_XML = "xml";
	public final static String TYPE_STRING = "string";
	public final static String TYPE_GSON = "gson";
	public final static String TYPE_IMAGE = "image";

	/**
	 * Public and mutable; nothing shown here reads it.
	 */
	public static boolean paused = false;

	private CookieManager cookieManager;

	private DataFetcherX() {
		cookieManager = new CookieManager();
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
		CookieHandler.setDefault(cookieManager);

	}

	public static void addTypeAdapter(Type type, Object adapter) {
		GsonFactory.addTypeAdapter(type, adapter);
	}

	@TargetApi(9)
	public static void clearCookies() {
		instance.cookieManager.getCookieStore().removeAll();
	}

	public static void clearTypeAdapters() {
		GsonFactory.clearTypeAdapters();
	}

	@TargetApi(9)
	public static String getCookie(String name) {

		String ret = null;
		List<HttpCookie> cookies = instance.cookieManager.getCookieStore()
				.getCookies();

		for (HttpCookie cookie : cookies) {
			if (name.equals(cookie.getName())) {
				ret = cookie.getValue();
				break;
			}
		}

		return ret;
	}

	/**
	 * @return the cookieManager
	 */
	public static CookieManager getCookieManager() {
		return instance.cookieManager;
	}

	/**
	 * Get the value of the data in the cache without going to the server
	 * 
	 * @param dataRequest
	 * @return
	 * @throws Exception
	 */
	public static Object peek(DataRequest dataRequest) throws Exception {
		// Returns null on a cache miss instead of going to the network.
		DataCacheElement cacheEle = instance.getFromCache(dataRequest);
		if (cacheEle != null)
			return cacheEle.getData();
		return null;
	}

	/**
	 * This will cause the local cookie store to be used instead of storing
	 * cookies in memory. This will need to be called every time the application
	 * is opened, but it create a place to store cookies on the device. It is
	 * best to call it in your root activity's {@link Activity#onCreate()}.
	 * 
	 * @param context
	 */
	public static void usePersistentCookieStore(Context context) {
		// Swapping the manager after DataFetcherOkHttp has been built does not reach its existing
		// cookie jar, which still holds the old manager until setOkHttpClient is called.
		instance.cookieManager = new CookieManager(new PersistentCookieStore(
				context.getApplicationContext()), CookiePolicy.ACCEPT_ALL);
		CookieHandler.setDefault(instance.cookieManager);
	}

	private DataCacheElement getFromCache(DataRequest dataRequest) {
		return (DataCacher.getInstance()
				.getFromCache(dataRequest));
	}

}
