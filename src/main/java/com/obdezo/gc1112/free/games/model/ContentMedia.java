/*
 * Groups a game's media: program guides for streamable feeds, plus lists of recap,
 * extended-highlight and scoring-play highlights. A JSON deserializer fills it, adding guides one
 * at a time, and callers look up a guide by its EPGType. The Parcelable methods write and read the
 * four lists in one fixed order so the object can be passed between Android components.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentMedia implements Parcelable {

    public static final Creator<ContentMedia> CREATOR = new Creator<ContentMedia>() {
        @Override
        public ContentMedia createFromParcel(final Parcel in) {
            return new ContentMedia(in);
        }

        @Override
        public ContentMedia[] newArray(final int size) {
            return new ContentMedia[size];
        }
    };

    /**
     * The list is null until the first guide is added, so callers of getEpgList must handle null.
     */
    @SerializedName("epg")
    private List<ElectronicProgramGuide> epgList;

    private List<Highlight> recaps;

    private List<Highlight> extendedHighlights;

    private List<Highlight> scoringPlays;

    public ContentMedia() {
    }

    public List<ElectronicProgramGuide> getEpgList() {
        return epgList;
    }

    public List<Highlight> getRecaps() {
        return recaps;
    }

    public void setRecaps(final List<Highlight> recaps) {
        this.recaps = recaps;
    }

    public List<Highlight> getExtendedHighlights() {
        return extendedHighlights;
    }

    public void setExtendedHighlights(final List<Highlight> extendedHighlights) {
        this.extendedHighlights = extendedHighlights;
    }

    public List<Highlight> getScoringPlays() {
        return scoringPlays;
    }

    public void setScoringPlays(final List<Highlight> scoringPlays) {
        this.scoringPlays = scoringPlays;
    }

    /**
     * Creates the list lazily, so media without guides keeps a null list; the method is
     * package-private, so only same-package code such as the deserializer adds guides.
     */
    void addEPG(final ElectronicProgramGuide epg) {
        if (epgList == null) {
            epgList = new ArrayList<>();
        }
        epgList.add(epg);
    }

    /**
     * Gets an EPG object by passing in an enumerated EPGType.
     *
     * @param type enum EPGType
     * @return EPG object
     */
    @Nullable
    public ElectronicProgramGuide getEpgFromType(final EPGType type) {
        // Returns the first guide whose type matches, so a later guide of the same type is never
        // reached here. It returns null when there is no list or no match, for example when asking
        // for POWER_PLAY when only NHLTV was added.
        if (epgList == null) {
            return null;
        }
        for (final ElectronicProgramGuide epg : epgList) {
            if (type == epg.getType()) {
                return epg;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parcel constructor reads in this same order: guides, recaps, extended highlights,
        // scoring plays.
        dest.writeTypedList(epgList);
        dest.writeTypedList(recaps);
        dest.writeTypedList(extendedHighlights);
        dest.writeTypedList(scoringPlays);
    }

    protected ContentMedia(final Parcel in) {
        epgList = in.createTypedArrayList(ElectronicProgramGuide.CREATOR);
        recaps = in.createTypedArrayList(Highlight.CREATOR);
        extendedHighlights = in.createTypedArrayList(Highlight.CREATOR);
        scoringPlays = in.createTypedArrayList(Highlight.CREATOR);
    }
}
