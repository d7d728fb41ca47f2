/*
 * Models one EPG section. It holds its type and the ContentItem feeds inside it, filled either by
 * Gson or from a Parcel. Every query treats a null item list as empty. The scanning queries walk
 * the items in list order and stop at the first match. Parceling stores the type as its ordinal,
 * with -1 meaning null.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for json object epg.
 */
public class ElectronicProgramGuide implements Parcelable {

    public static final Creator<ElectronicProgramGuide> CREATOR = new Creator<ElectronicProgramGuide>() {
        @Override
        public ElectronicProgramGuide createFromParcel(Parcel in) {
            return new ElectronicProgramGuide(in);
        }

        @Override
        public ElectronicProgramGuide[] newArray(int size) {
            return new ElectronicProgramGuide[size];
        }
    };

    /**
     * The JSON "title" string fills this field, so parsing must turn that string into an EPGType.
     */
    @SerializedName("title")
    private EPGType epgType;
    /**
     * This list can be null when the JSON has no items or a Parcel held none, which is why every
     * reader checks for null.
     */
    private List<ContentItem> items;

    public ElectronicProgramGuide() {
    }

    /**
     * Feed types are compared with ==. The method returns the first matching item, or null when
     * nothing matches or there are no items.
     */
    public ContentItem getFeed(MediaFeedType feedTypeToFetch) {
        if (items == null) {
            return null;
        }
        for (ContentItem listedItem : items) {
            if (listedItem.getMediaFeedType() == feedTypeToFetch) {
                return listedItem;
            }
        }
        return null;
    }

    /**
     * Acts as a partition. Passing true returns the game-plus feeds, and false returns all the
     * others. It always returns a new list that is never null.
     */
    public List<ContentItem> getFilteredFeeds(boolean gamePlusFeeds) {
        List<ContentItem> feeds = new ArrayList<>();
        if (items == null) {
            return feeds;
        }
        for (ContentItem item : items) {
            if (gamePlusFeeds == item.isGamePlusFeed()) {
                feeds.add(item);
            }
        }
        return feeds;
    }

    /**
     * Returns the first non-empty label in list order. For example, labels "", "Home" and "Away"
     * give "Home". It returns "" when no item has a label.
     */
    public String getGameLabel() {
        String label = "";
        if (items == null) {
            return label;
        }
        for (ContentItem item : items) {
            if (!TextUtils.isEmpty(item.getGameLabel())) {
                label = item.getGameLabel();
                break;
            }
        }
        return label;
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public List<ContentItem> getItems() {
        return items;
    }

    public EPGType getType() {
        return epgType;
    }

    /**
     * Stops at the first free-game item, and returns false when there are no items.
     */
    public boolean hasFreeGameContent() {
        boolean hasFreeGameContent = false;
        if (items == null) {
            return hasFreeGameContent;
        }
        for (ContentItem item : items) {
            if (item.isFreeGame()) {
                hasFreeGameContent = true;
                break;
            }
        }
        return hasFreeGameContent;
    }

    public boolean hasGamePlusContent() {
        boolean hasGameplusContent = false;
        if (items == null) {
            return hasGameplusContent;
        }
        for (ContentItem item : items) {
            if (item.isGamePlusFeed()) {
                hasGameplusContent = true;
                break;
            }
        }
        return hasGameplusContent;
    }

    /**
     * True as soon as any single item is in a playable state.
     */
    public boolean hasPlayableContent() {
        boolean result = false;
        if (items == null) {
            return result;
        }
        for (ContentItem item : items) {
            if (item.isInPlayableState()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Both conditions must hold on the same item. A playable regular feed plus a non-playable
     * game-plus feed gives false.
     */
    public boolean hasPlayableGameplusContent() {
        boolean result = false;
        if (items == null) {
            return result;
        }
        for (ContentItem item : items) {
            if (item.isInPlayableState() && item.isGamePlusFeed()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor turns this ordinal back into a constant with values(), so the writer and
        // reader must share the same EPGType constant order.
        dest.writeInt(this.epgType == null ? -1 : this.epgType.ordinal());
        // A null list is written as a negative count, and createTypedArrayList then returns null,
        // so the null state survives the round trip.
        dest.writeTypedList(this.items);
    }

    protected ElectronicProgramGuide(Parcel in) {
        int tmpEpgType = in.readInt();
        this.epgType = tmpEpgType == -1 ? null : EPGType.values()[tmpEpgType];
        this.items = in.createTypedArrayList(ContentItem.CREATOR);
    }
}
