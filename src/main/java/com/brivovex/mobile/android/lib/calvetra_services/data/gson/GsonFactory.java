package com.brivovex.mobile.android.lib.calvetra_services.data.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Maintains an implementation of a gson parser that can handle all of the desired types
 *
 */
public class GsonFactory {
	/**
	 * Adapters accumulate on this builder until clearTypeAdapters replaces it; getInstance builds
	 * from whatever is registered at that moment.
	 */
	private static GsonBuilder builder = new GsonBuilder();
	private static Gson singleton;
	
	/**
	 * Adds a custom adapter for gson
	 * @param type
	 * The type that will be adapted
	 * @param adapter
	 * an instance of the type adapter
	 */
	public static void addTypeAdapter(Type type, Object adapter) {
		builder.registerTypeAdapter(type, adapter);
		// Drops the cached parser so the next getInstance rebuilds it with this adapter included.
		singleton = null;
	}
	
	/**
	 * Clears out all type_adapters
	 */
	public static void clearTypeAdapters() {
		builder = new GsonBuilder();
		singleton = null;
	}
	
	/**
	 * returns an instance of the gson parser
	 * @return
	 * the shared gson parser, built on first use
	 */
	public synchronized static Gson getInstance() {
		// Built lazily, and nulls are written out on serialization.
		if (singleton == null)
			singleton = builder.serializeNulls().create();
		return singleton;
	}
}
