/*
 * Collects a game's media: program guides, recap, extended and scoring highlight lists,
 * milestones, and a map of all highlights keyed by integer. Package code can append guides one at
 * a time with addEPG, and getEpgFromType picks the first guide of a given type. Only the four
 * lists cross a Parcel. On a rebuilt copy, getMilestones returns null and getAllHighlights returns
 * an empty map.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ContentMedia implements Parcelable {

    @SerializedName("epg")
    private List<ElectronicProgramGuide> epgList;

    private List<Highlight> recaps;

    private List<Highlight> extendedHighlights;

    private List<Highlight> scoringPlays;

    private MileStones milestones;

    private Map<Integer, Highlight> allHighlights;

    public ContentMedia() {
    }

    /**
     * Creates the list on first use, because Gson leaves it null when the JSON has no "epg" key.
     */
    void addEPG(ElectronicProgramGuide epg) {
        if (epgList == null) {
            epgList = new ArrayList<>();
        }
        epgList.add(epg);
    }

    /**
     * Substitutes an immutable empty map for null, so callers can iterate without a null check but
     * cannot add to the result in that case.
     */
    public Map<Integer, Highlight> getAllHighlights() {
        if (allHighlights == null) {
            return Collections.emptyMap();
        }
        return allHighlights;
    }

    /**
     * A linear scan that compares types by identity and returns the first match in list order. It
     * returns null when the list is null, empty, or has no guide of that type.
     */
    public ElectronicProgramGuide getEpgFromType(EPGType epgType) {
        if (epgList != null && !epgList.isEmpty()) {
            for (ElectronicProgramGuide epg : epgList) {
                if (epgType == epg.getType()) {
                    return epg;
                }
            }
        }

        return null;
    }

    public List<ElectronicProgramGuide> getEpgList() {
        return epgList;
    }

    public List<Highlight> getExtendedHighlights() {
        return extendedHighlights;
    }

    public MileStones getMilestones() {
        return milestones;
    }

    public List<Highlight> getRecaps() {
        return recaps;
    }

    public List<Highlight> getScoringPlays() {
        return scoringPlays;
    }

    public void setAllHighlights(Map<Integer, Highlight> allHighlights) {
        this.allHighlights = allHighlights;
    }

    void setExtendedHighlights(List<Highlight> extendedHighlights) {
        this.extendedHighlights = extendedHighlights;
    }

    public void setMilestones(MileStones milestones) {
        this.milestones = milestones;
    }

    public void setRecaps(List<Highlight> recaps) {
        this.recaps = recaps;
    }

    public void setScoringPlays(List<Highlight> scoringPlays) {
        this.scoringPlays = scoringPlays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the constructor's reads: guides, recaps, extended highlights,
        // scoring plays.
        dest.writeTypedList(this.epgList);
        dest.writeTypedList(this.recaps);
        dest.writeTypedList(this.extendedHighlights);
        dest.writeTypedList(this.scoringPlays);
    }

    protected ContentMedia(Parcel in) {
        this.epgList = in.createTypedArrayList(ElectronicProgramGuide.CREATOR);
        this.recaps = in.createTypedArrayList(Highlight.CREATOR);
        this.extendedHighlights = in.createTypedArrayList(Highlight.CREATOR);
        this.scoringPlays = in.createTypedArrayList(Highlight.CREATOR);
    }

    public static final Parcelable.Creator<ContentMedia> CREATOR = new Parcelable.Creator<ContentMedia>() {
        @Override
        public ContentMedia createFromParcel(Parcel source) {
            return new ContentMedia(source);
        }

        @Override
        public ContentMedia[] newArray(int size) {
            return new ContentMedia[size];
        }
    };
}
