/*
 * Video highlight record exposed through the ClubVideoModel interface and passed between Android
 * components as a Parcelable. Fields are filled through setters, as HighlightDeserializer does,
 * and the getters adapt them to the interface. The string id is also offered as a number and the
 * date as a Joda DateTime. The single image URL and playback URL answer both normal and
 * higher-quality requests, and identity rests on the id alone.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.videos.ClubVideoModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class Highlight implements Parcelable, ClubVideoModel {

    private String id;
    private String type;
    /**
     * Stored as a java.util.Date and converted on each getDate call; it stays null when the source
     * had no date.
     */
    private Date date;
    private String headline;
    private String blurb;
    private String eventId;
    private String duration;
    private String mediaPlaybackURL;
    private String imgUrl;
    private String imgTitle;
    private String imgAltText;
    /**
     * Tag strings from the source, read by isGoal.
     */
    private List<String> flags;
    /**
     * Set only through setAuthFlow and the Parcel constructor in the shown code.
     */
    private boolean authFlow;

    public Highlight() {
    }

    /**
     * Equality and hashCode look only at id, so two highlights with the same id but different
     * headlines count as one entry, for example in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Highlight highlight = (Highlight) o;
        return Objects.equals(id, highlight.id);
    }

    @Override
    public String getBlurb() {
        return blurb;
    }

    @Override
    public DateTime getDate() {
        return new DateTime(date);
    }

    @Override
    public String getDuration() {
        return duration;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public List<String> getFlags() {
        return flags;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getHqMediaPlaybackURL() {
        return mediaPlaybackURL;
    }

    /**
     * Parses the string id as a long, so "123" gives 123L. A null or non-numeric id such as "abc"
     * prints the stack trace and yields 0L, which means 0 can stand for several different
     * highlights.
     */
    @Override
    public long getId() {
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    @Override
    public String getIdString() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return imgUrl;
    }

    /**
     * No separate high-resolution image is kept, so this returns the same URL as getImageUrl, just
     * as getHqMediaPlaybackURL returns the normal playback URL.
     */
    @Override
    public String getImageUrl3x() {
        return imgUrl;
    }

    public String getImgAltText() {
        return imgAltText;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String getMediaPlaybackURL() {
        return mediaPlaybackURL;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public boolean isAuthFlow() {
        return authFlow;
    }

    /**
     * For flags ["GOAL", "RECAP"] the loop returns true on its first pass, while ["RECAP", "GOAL"]
     * gives false. A null or empty list also gives false, and case is ignored, so "goal" counts.
     */
    public boolean isGoal() {
        // Only the first flag decides
        if (flags != null && flags.size() > 0) {
            for (String flag : flags) {
                return flag.equalsIgnoreCase("GOAL");
            }
        }
        return false;
    }

    public void setAuthFlow(boolean authFlow) {
        this.authFlow = authFlow;
    }

    public void setBlurb(String blurb) {
        this.blurb = blurb;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgAltText(String imgAltText) {
        this.imgAltText = imgAltText;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMediaPlaybackURL(String mediaPlaybackURL) {
        this.mediaPlaybackURL = mediaPlaybackURL;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Highlights carry no keywords, so the interface method returns null rather than a list.
     */
    @Override
    public List<Keyword> getKeywords() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one, so a new
     * field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        // A presence byte precedes the date so that a highlight without a date is parcelled as null.
        dest.writeByte(this.date != null ? (byte) 1 : 0);
        if (this.date != null) dest.writeLong(this.date.getTime());
        dest.writeString(this.headline);
        dest.writeString(this.blurb);
        dest.writeString(this.eventId);
        dest.writeString(this.duration);
        dest.writeString(this.mediaPlaybackURL);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgTitle);
        dest.writeString(this.imgAltText);
        dest.writeStringList(this.flags);
        // authFlow travels as one byte, 1 for true, matching the comparison in the constructor.
        dest.writeByte(authFlow ? (byte) 1 : 0);
    }

    protected Highlight(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        // Restores the date from epoch milliseconds written by writeToParcel, or null if absent.
        this.date = in.readByte() == 1 ? new Date(in.readLong()) : null;
        this.headline = in.readString();
        this.blurb = in.readString();
        this.eventId = in.readString();
        this.duration = in.readString();
        this.mediaPlaybackURL = in.readString();
        this.imgUrl = in.readString();
        this.imgTitle = in.readString();
        this.imgAltText = in.readString();
        // flags must be a live list before readStringList fills it, so a null list written by
        // writeToParcel comes back as this empty list, not as null.
        this.flags = new ArrayList<>();
        in.readStringList(flags);
        this.authFlow = in.readByte() == 1;
    }

    public static final Creator<Highlight> CREATOR = new Creator<Highlight>() {
        @Override
        public Highlight createFromParcel(Parcel source) {
            return new Highlight(source);
        }

        @Override
        public Highlight[] newArray(int size) {
            return new Highlight[size];
        }
    };
}
