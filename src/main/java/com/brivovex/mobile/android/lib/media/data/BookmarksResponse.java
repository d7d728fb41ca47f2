package com.brivovex.mobile.android.lib.media.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json response holding a page of bookmarks
 * 
 * 
 */
public class BookmarksResponse {

	int statusCode;
	List<Bookmark> bookmarks;
	String nextPath;

	public BookmarksResponse(JSONObject jsonObject) {
		statusCode = jsonObject.optInt("statusCode");
		JSONObject bookmarksObj = jsonObject.optJSONObject("bookmarks");
		if (bookmarksObj != null) {
			// The capacity comes from the number of keys in the bookmarks object, not from the
			// item count; it is only a sizing hint.
			bookmarks = new ArrayList<>(bookmarksObj.length());
			JSONArray items = bookmarksObj.optJSONArray("items");
			if (items != null) {
				for (int i = 0; i < items.length(); i++) {
					JSONObject optJSONObject = items.optJSONObject(i);
					// A non-object item yields null from optJSONObject and then fails in
					// Bookmark.parse.
					bookmarks.add(Bookmark.parse(optJSONObject));
				}
			}
			JSONArray links = bookmarksObj.optJSONArray("links");
			if (links != null && links.length() > 0) {
				// the first link holds the next path
				JSONObject linkToNext = links.optJSONObject(0);
				nextPath = linkToNext.optString("href");
			}
		}
	}

	/**
	 * The bookmarks parsed from the response
	 */
	public List<Bookmark> getBookmarks() {
		return bookmarks;
	}

	/**
	 * The next api link, null if the response has no links
	 */
	public String getNextPath() {
		return nextPath;
	}
}
