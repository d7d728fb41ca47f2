/*
 * Holds the metadata for one video item as mutable fields behind plain getters and setters: ids,
 * text, ratings, image URLs, a duration and four Calendar times. It also passes that data between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and CREATOR sends createFromParcel to that constructor. Static
 * helpers turn raw feed values into model values: an h:mm:ss duration into seconds, and a JSON
 * array of advisory codes into one string. Derived checks choose the display title and decide
 * whether the advisory slate is shown.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.Calendar;

import org.json.JSONArray;

public class VideoAssetModel implements Parcelable {

    /**
     * Log tag passed to LogHelper when parsing a duration fails.
     */
    private final static String TAG = VideoAssetModel.class.getSimpleName();

    public static final String SECONDSCREEN_BASE_URL = "http://feeds.example/secondscreen/html";
    public static final String IMAGE_BASE_URL = "http://www.video.example";

    public static final String THUMBNAIL_TYPE_TABLETLARGE = "64";
    public static final String THUMBNAIL_TYPE_LARGE = "59";
    public static final String THUMBNAIL_TYPE_MEDIUM = "52";

    public static final String THUMBNAIL_TYPE_TABLETLARGE_DIM = "960x540";
    public static final String THUMBNAIL_TYPE_LARGE_DIM = "496x276";
    public static final String THUMBNAIL_TYPE_MEDIUM_DIM = "288x160";

    /**
     * SimpleDateFormat pattern for a month/day/four-digit-year date.
     */
    public static final String FORMAT_SHORT_DATE = "MM/dd/yyyy";


    /**
     * SimpleDateFormat pattern where kk is the hour in the 1 to 24 range and Z is a numeric offset
     * such as -0800.
     */
    public static final String FORMAT_UTC_TIMEZONE = "yyyy-MM-dd'T'kk:mm:ssZ";

    public static final String VIDEO_PLAYBACKSCENARIO = "HTTP_CLOUD_MOBILE_IRDETO";
    public static final String VIDEO_PLATFORM = "ANDROID_IRDETO";

    public static final String VALUE_SHOW_TYPE_MILESTONE = "milestone";
    public static final String VALUE_SHOW_TYPE_ASSET = "wwe-asset";
    public static final String VALUE_SHOW_TYPE_SHOWSECTION = "wwe-section";
    public static final String VALUE_SHOW_TYPE_SHOWCATEGORY = "wwe-show";




    /**
     * String fields start as the empty string, so a fresh model returns "" rather than null from
     * their getters. After a parcel round trip, a field that held null comes back null.
     */
    protected String contentId = "";
    protected String milestoneId = "";
    protected String eventId = "";

    protected String type = "";

    protected String featureContext = "";
    protected String bigBlurb = "";
    protected String blurb = "";
    protected String franchise = "";
    protected String advisoryRating = "";
    protected String tvRating = "";
    protected String advisorySlate = "";
    protected String title = "";
    protected String showName = "";
    protected String seriesName = "";
    protected String subject = "";
    protected String showCategory = "";
    protected String genre = "";
    protected String mediaState = "";

    protected int duration = 0;
    protected String durationDisplay = "";
    protected String imageUrl = "";
    protected String imageUrlLarge = "";
    protected String imageUrlTabletLarge = "";
    protected String milestoneUrl = "";

    /**
     * userDate and airDate have no initializer, so they are null until set, just like startTime
     * and milestoneTimeAbsolute.
     */
    protected Calendar userDate;
    protected Calendar airDate;
    protected Calendar startTime = null;
    protected Calendar milestoneTimeAbsolute = null;

    protected int milestoneTimeOffset = 0;

    protected String externalId = "";
    /**
     * Unlike the other string fields, showNameKey defaults to null.
     */
    protected String showNameKey;

    /**
     * All fields keep their defaults. Callers fill the model through the setters.
     */
    public VideoAssetModel() {
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
    public String getContentId() {
        return contentId;
    }

    public void setMilestoneId(String contentId) {
        this.milestoneId = contentId;
    }
    public String getMilestoneId() {
        return milestoneId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    public String getEventId() {
        return eventId;
    }

    public void setShowNameKey(String showNameKey) {
        this.showNameKey = showNameKey;
    }
    public String getShowNameKey() {
        return showNameKey;
    }

    public void setType(String eventId) {
        this.type = eventId;
    }
    public String getType() {
        return type;
    }

    public void setFeatureContext(String featureContext) {
        this.featureContext = featureContext;
    }
    public String getFeatureContext() {
        return featureContext;
    }

    public void setBigBlurb(String bigBlurb) {
       this.bigBlurb = bigBlurb;
    }
    public String getBigBlurb() {
        return bigBlurb;
    }

    public void setBlurb(String blurb) {
       this.blurb = blurb;
    }
    public String getBlurb() {
        return blurb;
    }

    public void setFranchise(String franchise) {
       this.franchise = franchise;
    }
    public String getFranchise() {
        return franchise;
    }

    public void setTvRating(String tvRating) {
       this.tvRating = tvRating;
    }
    public String getTvRating() {
        return tvRating;
    }

    public String getAdvisorySlate() {
        return advisorySlate;
    }
    public void setAdvisorySlate(String advisorySlate) {
        this.advisorySlate = advisorySlate;
    }

    public String getAdvisoryRating() {
        return advisoryRating;
    }
    public void setAdvisoryRating(String advisoryRating) {
        this.advisoryRating = advisoryRating;
    }

    public void setTitle(String title) {
       this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setShowName(String showName) {
       this.showName = showName;
    }
    public String getShowName() {
        return showName;
    }

    public void setSeriesName(String seriesName) {
       this.seriesName = seriesName;
    }
    public String getSeriesName() {
        return seriesName;
    }

    public void setSubject(String subject) {
       this.subject = subject;
    }
    public String getSubject() {
        return subject;
    }

    public void setShowCategory(String showCategory) {
       this.showCategory = showCategory;
    }
    public String getShowCategory() {
        return showCategory;
    }

    public void setGenre(String genre) {
       this.genre = genre;
    }
    public String getGenre() {
        return genre;
    }

    public void setMediaState(String mediaState) {
       this.mediaState = mediaState;
    }
    public String getMediaState() {
        return mediaState;
    }

    public void setDuration(int duration) {
       this.duration = duration;
    }
    public int getDuration() {
        return duration;
    }

    public void setDurationDisplay(String duration) {
       this.durationDisplay = duration;
    }
    public String getDurationDisplay() {
        return durationDisplay;
    }

    public void setImageUrl (String imageUrl){
        this.imageUrl = imageUrl;
    }
    public String getImageUrl(){
        return imageUrl;
    }

    public void setImageUrlLarge (String imageUrl){
        this.imageUrlLarge = imageUrl;
    }
    public String getImageUrlLarge(){
        return imageUrlLarge;
    }

    public void setImageUrlTabletLarge (String imageUrl){
        this.imageUrlTabletLarge = imageUrl;
    }
    public String getImageUrlTabletLarge(){
        return imageUrlTabletLarge;
    }

    public void setMilestoneUrl (String url){
        this.milestoneUrl = url;
    }
    public String getMilestoneUrl(){
        return milestoneUrl;
    }

    public void setMilestoneTimeAbsolute(Calendar timeAbsolute) {
        this.milestoneTimeAbsolute = timeAbsolute;
    }
    public Calendar getMilestoneTimeAbsolute() {
        return milestoneTimeAbsolute;
    }

    public void setMilestoneTimeOffset(int timeOffset) {
        this.milestoneTimeOffset = timeOffset;
    }
    public int getMilestoneTimeOffset() {
        return milestoneTimeOffset;
    }

    public void setUserDate(Calendar userDate) {
        this.userDate = userDate;
    }

    public Calendar getUserDate() {
        return userDate;
    }

    public void setAirDate(Calendar airDate) {
        this.airDate = airDate;
    }
    public Calendar getAirDate() {
        return airDate;
    }

    public void setStartTime (Calendar startTime) {
        this.startTime = startTime;
    }
    public Calendar getStartTime() {
        return startTime;
    }

    public void setExternalId (String externalId) {
        this.externalId = externalId;
    }
    public String getExternalId () {
        return externalId;
    }

    /**
     * Converts an "h:mm:ss" string to total seconds, for example "01:02:03" gives 1*3600 + 2*60 +
     * 3 = 3723. Any pieces after the third are ignored. Null or empty input returns 0 without
     * parsing.
     */
    public static int getDurationAsNumber(String duration) {
        int durationAsInt = 0;

        if (!TextUtils.isEmpty(duration)) {
            try {
                String[] rankPieces = duration.split(":");
                // The sum is assigned only after all three parses succeed. Fewer than three pieces
                // ("5:30") throws an index exception, and a non-numeric piece throws a
                // NumberFormatException. Both are caught below, so the method returns 0 rather
                // than a partial sum.
                durationAsInt = (Integer.parseInt(rankPieces[0]) * 3600) + // converts to seconds
                                (Integer.parseInt(rankPieces[1]) * 60) + // converts to seconds
                                Integer.parseInt(rankPieces[2]);
            } catch (Exception e) {
                LogHelper.e(TAG, "issue parsing rank");
            }
        }

        return durationAsInt;
    }

    /**
     * Returns 0 because the parcel carries only strings, ints and longs, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in VideoAssetModel(Parcel). Adding, removing or
     * reordering a field on one side only would shift every later value. Note that tvRating is
     * written before advisoryRating.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(milestoneId);
        dest.writeString(eventId);

        dest.writeString(type);

        dest.writeString(featureContext);
        dest.writeString(bigBlurb);
        dest.writeString(blurb);
        dest.writeString(franchise);
        dest.writeString(tvRating);
        dest.writeString(advisoryRating);
        dest.writeString(advisorySlate);
        dest.writeString(title);
        dest.writeString(showName);
        dest.writeString(showNameKey);
        dest.writeString(seriesName);
        dest.writeString(subject);
        dest.writeString(showCategory);
        dest.writeString(genre);

        dest.writeString(mediaState);

        dest.writeInt(duration);
        dest.writeString(durationDisplay);
        dest.writeString(imageUrl);
        dest.writeString(imageUrlLarge);
        dest.writeString(imageUrlTabletLarge);
        dest.writeString(milestoneUrl);
        // Each of the four Calendars that follow is written as epoch milliseconds, with 0 standing
        // for null. Only the instant is stored, not the Calendar's time zone.
        dest.writeInt(milestoneTimeOffset);

        if (milestoneTimeAbsolute != null) {
            dest.writeLong(milestoneTimeAbsolute.getTimeInMillis());
        } else {
            dest.writeLong(0);
        }

        if (startTime != null) {
            dest.writeLong(startTime.getTimeInMillis());
        } else {
            dest.writeLong(0);
        }

        if (userDate != null) {
            dest.writeLong(userDate.getTimeInMillis());
        } else {
            dest.writeLong(0);
        }

        if (airDate != null) {
            dest.writeLong(airDate.getTimeInMillis());
        } else {
            dest.writeLong(0);
        }

    }

    /**
     * Rebuilds a model from a parcel made by writeToParcel, reading the values back in exactly the
     * order they were written. It is protected so CREATOR, and any subclass parcel constructor
     * chaining through super, can use it.
     */
    protected VideoAssetModel(Parcel in) {

        this.contentId = in.readString();
        this.milestoneId = in.readString();
        this.eventId = in.readString();

        this.type = in.readString();


        this.featureContext = in.readString();
        this.bigBlurb = in.readString();
        this.blurb = in.readString();
        this.franchise = in.readString();
        this.tvRating = in.readString();
        this.advisoryRating = in.readString();
        this.advisorySlate = in.readString();
        this.title = in.readString();
        this.showName = in.readString();
        this.showNameKey = in.readString();
        this.seriesName = in.readString();
        this.subject = in.readString();
        this.showCategory = in.readString();
        this.genre = in.readString();

        this.mediaState = in.readString();

        this.duration = in.readInt();
        this.durationDisplay = in.readString();
        this.imageUrl = in.readString();
        this.imageUrlLarge = in.readString();
        this.imageUrlTabletLarge = in.readString();
        this.milestoneUrl = in.readString();
        this.milestoneTimeOffset = in.readInt();

        // A stored 0 means null. A Calendar that really held epoch millisecond 0 therefore also
        // reads back as null.
        long startMillis = in.readLong();
        if (startMillis == 0) {
            this.milestoneTimeAbsolute = null;
        } else {
            // Calendar.getInstance() uses the device's default time zone and locale. The restored
            // Calendar keeps the same instant but may differ in zone from the one that was
            // written.
            this.milestoneTimeAbsolute = Calendar.getInstance();
            this.milestoneTimeAbsolute.setTimeInMillis(startMillis);
        }

        // startMillis is reused for each of the remaining three Calendars, which are read in the
        // write order: startTime, then userDate, then airDate.
        startMillis = in.readLong();
        if (startMillis == 0) {
            this.startTime = null;
        } else {
            this.startTime = Calendar.getInstance();
            this.startTime.setTimeInMillis(startMillis);
        }

        startMillis = in.readLong();
        if (startMillis == 0) {
            this.userDate = null;
        } else {
            this.userDate = Calendar.getInstance();
            this.userDate.setTimeInMillis(startMillis);
        }

        startMillis = in.readLong();
        if (startMillis == 0) {
            this.airDate = null;
        } else {
            this.airDate = Calendar.getInstance();
            this.airDate.setTimeInMillis(startMillis);
        }
    }


    /**
     * Returns true only when advisorySlate, tvRating and advisoryRating are all non-empty.
     * TextUtils.isEmpty counts null as empty, so a null in any of them also gives false.
     */
    public boolean shouldShowAdvisorySlate () {
        if (TextUtils.isEmpty(getAdvisorySlate()) ||
            TextUtils.isEmpty(getTvRating()) ||
            TextUtils.isEmpty(getAdvisoryRating())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Joins the array's distinct non-empty entries into one string with no separator. A null or
     * zero-length array returns "".
     */
    public static String getStringFromAdvisoryArray (JSONArray advisoryArray) {

        String advisoryReturn = "";

        if (advisoryArray != null && advisoryArray.length() != 0) {
            for (int i = 0; i < advisoryArray.length(); i++) {
                // optString returns "" for a missing or null entry, so those are skipped here.
                if (advisoryArray.optString(i).length() > 0) {
                    // Duplicates are detected by substring match on the result built so far.
                    // ["L","V","L"] gives "LV", and ["LV","L"] also gives "LV" because "L" already
                    // occurs inside it.
                    if (!advisoryReturn.contains(advisoryArray.optString(i))) {
                        advisoryReturn += advisoryArray.optString(i);
                    }
                }
            }
        }

        return advisoryReturn;

    }


    /**
     * The Parcelable framework uses this to rebuild instances and arrays. newArray returns an
     * array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<VideoAssetModel> CREATOR = new Parcelable.Creator<VideoAssetModel>() {
        @Override
        public VideoAssetModel createFromParcel(Parcel source) {
            return new VideoAssetModel(source);
        }

        @Override
        public VideoAssetModel[] newArray(int size) {
            return new VideoAssetModel[size];
        }
    };

    /**
     * Treats the item as a milestone exactly when milestoneId is neither null nor empty.
     */
    public boolean isMilestone() {
        return !TextUtils.isEmpty(getMilestoneId());
    }

    /**
     * Milestones are titled by their blurb and all other items by their title. A milestone with an
     * empty blurb therefore yields an empty title, even if title is set.
     */
    public String getDisplayTitle() {
        String returnTitle;

        if (isMilestone()) {
            returnTitle = getBlurb();
        } else {
            returnTitle = getTitle();
        }

        return returnTitle;
    }
}
