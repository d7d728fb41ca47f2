package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.app.Application;
import android.content.Context;

/**
 * ContextProvider.java
 * Holds a reference to the application context for library code, so that the reference
 * can be cleared explicitly through destroy().
 */
public class ContextProvider {

	private static Context CONTEXT;
	private static String _version;
	
	
	/**
	 * Destroys the base context.
	 */
	public static void destroy() {
		CONTEXT = null;
	}

	public static Context getContext() {
		return CONTEXT;
	}

	public static void setContext(Context ctx) {
		if (ctx == null || !(ctx instanceof Application)) {
			throw new RuntimeException("Context cannot be null and must be an Application Context");
		}

		CONTEXT = ctx;
	}

	public static void setVersion(String version){
		_version = version;
	}
	
	public static String getVersion(){
		return _version;
	}
}
