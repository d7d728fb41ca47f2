/*
 * Turns JSON responses from several endpoints into lists of VideoShowItemModel. List and array
 * entries go through parseInternal, which reads tag values nested under itemTags. Search results
 * go through parseSearchInternal, which reads the same fields from flat keys. Watchlist entries go
 * through parseWatchlistInternal, which unwraps an episode or milestone object and then reuses
 * parseInternal. Each parser builds a new model per entry and keeps only entries whose type that
 * endpoint accepts. Dates use the pattern yyyy-MM-dd'T'kk:mm:ssZ, and a parse failure is logged
 * and leaves that field unset rather than dropping the item.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoShowItemModel extends VideoAssetModel {

	private static final String TAG = "VideoShowItemModel";

	Calendar createDate;

	public VideoShowItemModel() {
	}

	// Sorts by air date, newest first
	public static class ShowItemComparator implements Comparator<Object> {
		/**
		 * Items that are not both VideoShowItemModel compare as equal (0). For air dates of 1000
		 * and 2000 ms, c2 > c1 gives 1, so the item at 2000 sorts ahead of the one at 1000.
		 */
		public int compare(final Object o1, final Object o2) {
			int ret = 0;
			if (o1 instanceof VideoShowItemModel && o2 instanceof VideoShowItemModel) {
				VideoShowItemModel v1 = (VideoShowItemModel) o1;
				VideoShowItemModel v2 = (VideoShowItemModel) o2;

				long c1 = v1.getAirDate().getTimeInMillis();
				long c2 = v2.getAirDate().getTimeInMillis();

				if (c2 < c1) {
					ret = -1;
				} else if (c2 > c1) {
					ret = 1;
				}
			}

			return ret;
		}
	}

	/**
	 * Reads the array under "list", keeps only entries typed "wwe-asset" and, when sort is true,
	 * orders them newest air date first. If sorting throws, the exception is logged and the list
	 * is returned in whatever order it then holds.
	 */
	public static List<VideoShowItemModel> parse(JSONObject json, boolean sort) {

		JSONArray data = json.optJSONArray("list");

		List<VideoShowItemModel> videoShowItemList = new ArrayList<VideoShowItemModel>();

		for (int i = 0; i < data.length(); ++i) {
			VideoShowItemModel s = parseInternal(data.optJSONObject(i));
			if (s != null && "wwe-asset".equals(s.getType())) {
				videoShowItemList.add(s);
			}
		}

		if (sort) {
			ShowItemComparator comparator = new ShowItemComparator();
			try {
				Collections.sort(videoShowItemList, comparator);
			} catch (Exception e) {
				LogHelper.d(TAG, "unable to sort results");
			}
		}

		return videoShowItemList;
	}

	/**
	 * Applies the same filtering and optional sort as the JSONObject overload, but to a bare
	 * array; a sort failure here is swallowed without logging.
	 */
	public static List<VideoShowItemModel> parse(JSONArray data, boolean sort) {

		List<VideoShowItemModel> videoShowItemList = new ArrayList<VideoShowItemModel>();

		for (int i = 0; i < data.length(); ++i) {
			VideoShowItemModel s = parseInternal(data.optJSONObject(i));
			if (s != null && "wwe-asset".equals(s.getType())) {
				videoShowItemList.add(s);
			}
		}

		if (sort) {
			ShowItemComparator comparator = new ShowItemComparator();

			try {
				Collections.sort(videoShowItemList, comparator);
			} catch (Exception e) {
			}
		}

		return videoShowItemList;
	}

	/**
	 * Expects the episode or milestone object as a direct child of json, unlike parseWatchItem,
	 * which first unwraps "watchItem".
	 */
	public static VideoShowItemModel parseSingle(JSONObject json) {
		return VideoShowItemModel.parseWatchlistInternal(json);
	}

	/**
	 * Never returns null: a null json gives a model with no fields set. Each try block is
	 * independent, so a bad date or image entry does not stop the item tags from being read.
	 */
	private static VideoShowItemModel parseInternal(JSONObject json) {
		VideoShowItemModel videoData = new VideoShowItemModel();

		if (json != null) {
			videoData.setType(json.optString("type"));
			videoData.setMilestoneId(json.optString("milestone_id"));
			videoData.setFeatureContext(json.optString("feature-context"));
			// The display string keeps the raw text ("" when missing), while the numeric duration
			// gets "0" as its fallback so the conversion always has input.
			videoData.setDurationDisplay(json.optString("duration"));
			videoData.setDuration(VideoAssetModel.getDurationAsNumber(json.optString("duration", "0")));
			videoData.setTitle(json.optString("headline"));
			videoData.setBigBlurb(json.optString("bigblurb"));
			videoData.setShowName(json.optString("show_name"));
			videoData.setSeriesName(json.optString("series_name"));

			try {
				String createDate = json.optString("userDate");
				// The pattern expects a four-digit year, month, day, a literal T, a 1–24 hour
				// (kk), minutes, seconds and a numeric zone offset such as -0500. A missing
				// userDate yields "", which makes parse throw and lands in the catch.
				SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
				Calendar mCalendar = new GregorianCalendar();
				mCalendar.setTime(mDate.parse(createDate));
				videoData.setUserDate(mCalendar);
			} catch (Exception e) {
				// failed to parse the user date
				LogHelper.e(TAG, "Issue parsing user date");
			}

			try {
				JSONObject thumbnails = json.optJSONObject("thumbnails");

				if (thumbnails != null) {

					// Each size is optional; a missing size leaves the matching URL unset.
					JSONObject s = thumbnails.optJSONObject("288x160");
					JSONObject l = thumbnails.optJSONObject("496x276");
					JSONObject tl = thumbnails.optJSONObject("960x540");

					if (s != null) {
						videoData.setImageUrl(s.optString("src"));
					}

					if (l != null) {
						videoData.setImageUrlLarge(l.optString("src"));
					}

					if (tl != null) {
						videoData.setImageUrlTabletLarge(tl.optString("src"));
					}
				}
			} catch (Exception e) {
				LogHelper.e(TAG, "error getting image", e);
			}

			try {
				JSONObject itemTags = json.optJSONObject("itemTags");

				// If itemTags is absent, this call throws and every tag field below stays unset.
				// The steps run in order, so a non-string first element in an earlier array makes
				// its String cast throw and also skips every tag after it.
				JSONArray values = itemTags.optJSONArray("air_date");

				if (values != null && values.length() > 0) {
					String createDate = (String) values.get(0);

					SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
					Calendar mCalendar = new GregorianCalendar();
					mCalendar.setTime(mDate.parse(createDate));
					videoData.setAirDate(mCalendar);
				}

				// the tv rating may come as an array or as a string,
				// support both
				values = itemTags.optJSONArray("tv_rating");
				// A non-empty array wins and its first element is used; otherwise the plain string
				// value is used, which is "" when the key is absent.
				if (values != null && values.length() > 0) {
					videoData.setTvRating(values.optString(0));
				} else {
					videoData.setTvRating(itemTags.optString("tv_rating"));
				}

				values = itemTags.optJSONArray("advisory_slate");
				if (values != null && values.length() > 0) {
					videoData.setAdvisorySlate(values.optString(0));
				} else {
					videoData.setAdvisorySlate(itemTags.optString("advisory_slate"));
				}

				// the advisory rating may also come as an array
				values = itemTags.optJSONArray("advisory_rating");
				if (values != null && values.length() > 0) {
					videoData.setAdvisoryRating(VideoAssetModel.getStringFromAdvisoryArray(values));
				} else {
					videoData.setAdvisoryRating(itemTags.optString("advisory_rating"));
				}

				values = itemTags.optJSONArray("show_category");
				if (values != null && values.length() > 0) {
					videoData.setShowCategory((String) values.get(0));
				}

				values = itemTags.optJSONArray("subject");
				if (values != null && values.length() > 0) {
					videoData.setSubject((String) values.get(0));
				}

				// This runs after subject, so a non-empty genre array replaces the subject taken
				// from the subject array.
				values = itemTags.optJSONArray("genre");
				if (values != null && values.length() > 0) {
					videoData.setSubject((String) values.get(0));
				}

				values = itemTags.optJSONArray("calendar_event_id");
				if (values != null && values.length() > 0) {
					videoData.setEventId((String) values.get(0));
				}

				JSONArray mediaStateValues = itemTags.optJSONArray("combined_media_state");
				if (mediaStateValues != null && mediaStateValues.length() > 0) {
					videoData.setMediaState((String) mediaStateValues.get(0));
				}

				JSONArray mediaPlaybackIdValues = itemTags.optJSONArray("media_playback_id");
				if (mediaPlaybackIdValues != null && mediaPlaybackIdValues.length() > 0) {
					// The playback id is stored as the content id.
					videoData.setContentId((String) mediaPlaybackIdValues.get(0));
				}

				JSONArray showNameValues = itemTags.optJSONArray("show_name");
				if (showNameValues != null && showNameValues.length() > 0) {
					// The tag's show_name becomes the show name key, while the display show name
					// came from the top-level show_name.
					videoData.setShowNameKey((String) showNameValues.get(0));
				}

			} catch (Exception e) {
				// item tags may not be present
				LogHelper.e(TAG, "error getting item tags", e);
			}
		}

		return videoData;
	}

	/**
	 * Reads the "content" array, accepts the "wwe-asset" and "milestone" types, and always sorts
	 * newest air date first; a sort failure is swallowed.
	 */
	public static List<VideoShowItemModel> parseSearch(JSONObject json) {

		JSONArray data = json.optJSONArray("content");

		List<VideoShowItemModel> videoShowItemList = new ArrayList<VideoShowItemModel>();

		for (int i = 0; i < data.length(); ++i) {
			VideoShowItemModel s = parseSearchInternal(data.optJSONObject(i));
			if (s != null && ("wwe-asset".equals(s.getType()) || "milestone".equals(s.getType()))) {
				videoShowItemList.add(s);
			}
		}

		ShowItemComparator comparator = new ShowItemComparator();
		try {
			Collections.sort(videoShowItemList, comparator);
		} catch (Exception e) {
		}

		return videoShowItemList;
	}

	/**
	 * Search entries carry their fields as flat keys rather than under itemTags, and the type
	 * comes from "subtype". This method never returns null.
	 */
	private static VideoShowItemModel parseSearchInternal(JSONObject json) {
		VideoShowItemModel videoData = new VideoShowItemModel();

		if (json != null) {
			videoData.setType(json.optString("subtype"));
			videoData.setMilestoneId(json.optString("milestone_id"));
			videoData.setFeatureContext(json.optString("feature-context"));
			videoData.setDurationDisplay(json.optString("duration"));
			videoData.setDuration(VideoAssetModel.getDurationAsNumber(json.optString("duration", "0")));
			videoData.setTitle(json.optString("headline"));
			videoData.setBigBlurb(json.optString("big_blurb"));
			videoData.setBlurb(json.optString("blurb"));
			videoData.setMilestoneUrl(json.optString("url"));

			try {
				videoData.setMilestoneTimeOffset(json.optInt("milestoneTimeOffset", 0));
				SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
				String createDate = json.optString("milestoneTimeAbsolute");
				Calendar mCalendar = new GregorianCalendar();
				// An empty milestoneTimeAbsolute skips parsing, so no error is logged and userDate
				// stays unset.
				if (!TextUtils.isEmpty(createDate)) {
					mCalendar.setTime(mDate.parse(createDate));
					videoData.setUserDate(mCalendar);
				}
			} catch (Exception e) {
				// failed to parse the user date
				LogHelper.e(TAG, "Issue parsing user date");
			}

			try {
				videoData.setImageUrl(json.optString("thumbnail52"));
				videoData.setImageUrlLarge(json.optString("thumbnail59"));
				videoData.setImageUrlTabletLarge(json.optString("thumbnail64"));
			} catch (Exception e) {
				LogHelper.e(TAG, "error getting image", e);
			}

			try {
				// There is no empty check here: a missing air_date makes parse throw, which is
				// logged and leaves airDate unset.
				String airDate = json.optString("air_date");
				SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
				Calendar mCalendar = new GregorianCalendar();
				mCalendar.setTime(mDate.parse(airDate));
				videoData.setAirDate(mCalendar);
			} catch (Exception e) {
				// air date missing or malformed
				LogHelper.e(TAG, "Issue parsing air date");
			}

			// the tv rating may come as an array or as a string,
			// support both
			JSONArray values = json.optJSONArray("tv_rating");
			if (values != null && values.length() > 0) {
				videoData.setTvRating(values.optString(0));
			} else {
				videoData.setTvRating(json.optString("tv_rating"));
			}

			values = json.optJSONArray("advisory_slate");
			if (values != null && values.length() > 0) {
				videoData.setAdvisorySlate(values.optString(0));
			} else {
				videoData.setAdvisorySlate(json.optString("advisory_slate"));
			}

			// the advisory rating may also come as an array
			values = json.optJSONArray("advisory_rating");
			if (values != null && values.length() > 0) {
				videoData.setAdvisoryRating(VideoAssetModel.getStringFromAdvisoryArray(values));
			} else {
				videoData.setAdvisoryRating(json.optString("advisory_rating"));
			}

			// The show name key from the array is kept unless a separate "show_name_key" field is
			// given, and an advisory slate array keeps the first element read above.
			values = json.optJSONArray("show_name");
			if (values != null && values.length() > 0) {
				videoData.setShowNameKey(values.optString(0));
			}

			if (json.optJSONArray("advisory_slate") == null) {
				videoData.setAdvisorySlate(json.optString("advisory_slate"));
			}
			videoData.setShowName(json.optString("show_name"));
			// values still holds the show_name array read above, so this runs when show_name was
			// not a non-empty array or when show_name_key is present.
			if (values == null || values.length() == 0 || json.has("show_name_key")) {
				videoData.setShowNameKey(json.optString("show_name_key"));
			}
			videoData.setShowCategory(json.optString("show_category"));
			videoData.setSeriesName(json.optString("series_name"));
			videoData.setSubject(json.optString("subject"));
			// Same as the item tag path: a present genre replaces subject.
			if (!TextUtils.isEmpty(json.optString("genre"))) {
				videoData.setSubject(json.optString("genre"));
			}
			videoData.setEventId(json.optString("calendar_event_id"));
			videoData.setMediaState(json.optString("combined_media_state"));
			videoData.setContentId(json.optString("media_playback_id"));
		}

		return videoData;
	}

	/**
	 * Reads watchList.items, keeps "wwe-asset" and "milestone" entries, and does not sort.
	 */
	public static List<VideoShowItemModel> parseWatchlist(JSONObject json) {
		JSONObject s = json.optJSONObject("watchList");
		JSONArray data = s.optJSONArray("items");

		List<VideoShowItemModel> videoShowItemList = new ArrayList<VideoShowItemModel>();

		for (int i = 0; i < data.length(); ++i) {
			VideoShowItemModel m = parseWatchlistInternal(data.optJSONObject(i));
			if (m != null && ("wwe-asset".equals(m.getType()) || "milestone".equals(m.getType()))) {
				videoShowItemList.add(m);
			}
		}

		return videoShowItemList;
	}

	public static VideoShowItemModel parseWatchItem(JSONObject json) {
		return parseWatchlistInternal(json.optJSONObject("watchItem"));
	}

	/**
	 * Returns an empty model when json is null or has neither an episode nor a milestone object;
	 * when both are present, episode is used.
	 */
	public static VideoShowItemModel parseWatchlistInternal(JSONObject json) {
		VideoShowItemModel videoData = new VideoShowItemModel();

		if (json != null && (json.optJSONObject("episode") != null || json.optJSONObject("milestone") != null)) {
			JSONObject episode = json.optJSONObject("episode");

			if (episode != null) {
				videoData = parseInternal(episode);
				videoData.setType(episode.optString("type"));
			} else {
				episode = json.optJSONObject("milestone");
				videoData = parseInternal(episode);
				// Milestones get a fixed type so the watchlist and search filters accept them.
				// Their thumbnails come from flat keys and replace any URLs parseInternal found
				// under thumbnails.
				videoData.setType("milestone");

				try {
					videoData.setImageUrl(episode.optString("thumbnail52"));
					videoData.setImageUrlLarge(episode.optString("thumbnail59"));
					videoData.setImageUrlTabletLarge(episode.optString("thumbnail64"));
				} catch (Exception e) {
					LogHelper.e(TAG, "error getting image", e);
				}
			}

			// This runs for both branches and reads from whichever object was chosen.
			videoData.setBlurb(episode.optString("blurb"));
			try {
				videoData.setMilestoneTimeOffset(episode.optInt("milestoneTimeOffset", 0));
				SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
				String createDate = episode.optString("milestoneTimeAbsolute");
				Calendar mCalendar = new GregorianCalendar();
				// When milestoneTimeAbsolute is present, it replaces any userDate parseInternal
				// set; otherwise that value is kept.
				if (!TextUtils.isEmpty(createDate)) {
					mCalendar.setTime(mDate.parse(createDate));
					videoData.setUserDate(mCalendar);
				}
			} catch (Exception e) {
				// failed to parse the user date
				LogHelper.e(TAG, "Issue parsing user date");
			}
		}

		return videoData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	// Restores the values written in writeToParcel
	protected VideoShowItemModel(Parcel in) {
		super(in);
	}

	/**
	 * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<VideoShowItemModel> CREATOR = new Parcelable.Creator<VideoShowItemModel>() {
		@Override
		public VideoShowItemModel createFromParcel(Parcel in) {
			return new VideoShowItemModel(in);
		}

		@Override
		public VideoShowItemModel[] newArray(int size) {
			return new VideoShowItemModel[size];
		}
	};
}
