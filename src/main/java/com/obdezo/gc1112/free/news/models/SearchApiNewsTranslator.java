/*
 * Rewrites a search API JSON response into the shape the news models expect, changing a Gson
 * JsonObject tree in place and serializing it back to a string. Every key it reads is resolved
 * through OverrideStrings from string resources, while the density keys it writes are fixed
 * literals. An error inside one news item is logged and the loop moves on; an error outside the
 * item loop makes the result the empty string.
 */
package com.obdezo.gc1112.free.news.models;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdezo.gc1112.free.R;

import java.util.Map;

public class SearchApiNewsTranslator {
	private static final String TAG = "SearchApiNewsTranslator";

	/**
	 * Supplies the JSON key names on every call; if it is null, every translate call fails and
	 * returns the empty string.
	 */
	private OverrideStrings ostrings;

	public SearchApiNewsTranslator(OverrideStrings ostrings) {
		this.ostrings = ostrings;
	}

	public String translate(String source){
		// Renames the docs array to the articles list and flattens each news item's
		// partner object and image cuts; returns "" if the source can't be translated.

		String translatedSource = "";
		try{
			Gson gson = new Gson();

			JsonObject sourceObject = gson.fromJson(source, JsonObject.class);
			// If the docs key is absent, remove returns null and add stores a JSON null, so the
			// getAsJsonArray below throws and the whole result becomes the empty string.
			JsonElement games = sourceObject.remove(ostrings.getString(R.string.search_api_docs));
			sourceObject.add(ostrings.getString(R.string.articles_long_list), games);

			JsonArray news = sourceObject.get(ostrings.getString(R.string.articles_long_list)).getAsJsonArray();
			for(int i = 0; i < news.size(); i++) {
				// An item that throws stays in the array as far as it had been changed, and the
				// loop goes on with the next item.
				try {

					JsonObject newsItem = news.get(i).getAsJsonObject();

					//Copy children of partner object to root level
					for (Map.Entry<String, JsonElement> e : 
							newsItem.get(ostrings.getString(R.string.search_api_partner)).getAsJsonObject().entrySet()) {
						// Added keys replace any top-level key of the same name, so partner values
						// win over the item's own.
						newsItem.add(e.getKey(), e.getValue());
					}
					newsItem.remove(ostrings.getString(R.string.search_api_partner));

					JsonObject media = newsItem.get(ostrings.getString(R.string.search_api_media)).getAsJsonObject();
					if (!media.has(ostrings.getString(R.string.search_api_image))) {
						LogHelper.e(TAG, "News item is missing image.  Index: " + i + " media: " + media.toString() + " article:" + newsItem.toString());
						// The item is kept with its partner already flattened but its image left
						// untouched.
						continue;
					}
					JsonObject image = media.get(ostrings.getString(R.string.search_api_image)).getAsJsonObject();

					JsonObject cuts = image.get(ostrings.getString(R.string.search_api_cuts)).getAsJsonObject();

					// A cut lacking this field makes get return null, which add stores as a JSON
					// null under the density key.
					String fieldToLookFor = ostrings.getString(R.string.search_api_image_src);

					//Copy each available cut's source up to the image object, keyed by density
					if (cuts.has(ostrings.getString(R.string.search_api_LDPI))) {
						image.add("ldpi", cuts.get(ostrings.getString(R.string.search_api_LDPI)).getAsJsonObject()
								.get(fieldToLookFor));
					}

					if (cuts.has(ostrings.getString(R.string.search_api_MDPI))) {
						image.add("mdpi", cuts.get(ostrings.getString(R.string.search_api_MDPI)).getAsJsonObject()
								.get(fieldToLookFor));
					}

					if (cuts.has(ostrings.getString(R.string.search_api_HDPI))) {
						image.add("hdpi", cuts.get(ostrings.getString(R.string.search_api_HDPI)).getAsJsonObject()
								.get(fieldToLookFor));
					}

					if (cuts.has(ostrings.getString(R.string.search_api_XHDPI))) {
						image.add("xhdpi", cuts.get(ostrings.getString(R.string.search_api_XHDPI)).getAsJsonObject()
								.get(fieldToLookFor));
					}

					if (cuts.has(ostrings.getString(R.string.search_api_XXHDPI))) {
						image.add("xxhdpi", cuts.get(ostrings.getString(R.string.search_api_XXHDPI)).getAsJsonObject()
								.get(fieldToLookFor));
					}

					// Dropping cuts after the copies leaves image with only the flat density keys
					// beside its other members.
					image.remove(ostrings.getString(R.string.search_api_cuts));

				}  catch (Exception e) {
					LogHelper.e(TAG, "FAILED TO TRANSLATE NEWS ITEM " + i, e);
				}
			}
			translatedSource = gson.toJson(sourceObject);
		} catch(Exception e) {
			LogHelper.e(TAG, "FAILED TO TRANSLATE NEWS SOURCE", e);
		}
		return translatedSource;
	}
}
