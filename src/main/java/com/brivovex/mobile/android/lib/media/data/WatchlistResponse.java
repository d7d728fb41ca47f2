/*
 * Parses a watchlist response: the status code from the top level, each object in watchList.items
 * as a Watchlist, and the next page path. When watchList is absent, both the list and the path
 * stay null.
 */
package com.brivovex.mobile.android.lib.media.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WatchlistResponse {

	int statusCode;
	String nextPath;
	List<Watchlist> watchlists;

	public WatchlistResponse(JSONObject obj) {
		statusCode = obj.optInt("statusCode");
		obj = obj.optJSONObject("watchList");

		if (obj != null) {
			watchlists = new ArrayList<>(obj.length());
			JSONArray items = obj.optJSONArray("items");

			if (items != null) {
				for (int i = 0; i < items.length(); i++) {
					JSONObject episode = items.optJSONObject(i);
					watchlists.add(new Watchlist(episode));
				}
			}

			JSONArray links = obj.optJSONArray("links");
			if (links != null && links.length() > 0) {
				// The next path is the href of the first element of links.
				JSONObject last = links.optJSONObject(0);
				nextPath = last.optString("href");
			}
		}
	}

	public List<Watchlist> getWatchlists() {
		return watchlists;
	}

	public String getNextPath() {
		return nextPath;
	}
}
