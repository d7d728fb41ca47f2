/*
 * Represents one program guide: its EPGType and the content items (feeds) listed under it. Query
 * methods scan the items in list order to report whether any feed is playable, GamePlus, both, or
 * free, to pick out a label or a feed by type, or to split feeds by the GamePlus flag. The
 * Parcelable methods carry the type as an ordinal and the items as a typed list.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ElectronicProgramGuide implements Parcelable {

    public static final Creator<ElectronicProgramGuide> CREATOR = new Creator<ElectronicProgramGuide>() {
        @Override
        public ElectronicProgramGuide createFromParcel(final Parcel in) {
            return new ElectronicProgramGuide(in);
        }

        @Override
        public ElectronicProgramGuide[] newArray(final int size) {
            return new ElectronicProgramGuide[size];
        }
    };

    @SerializedName("title")
    private EPGType epgType;

    private List<ContentItem> items;

    public ElectronicProgramGuide() {
    }

    public void setItems(final List<ContentItem> items) {
        this.items = items;
    }

    public List<ContentItem> getItems() {
        return items;
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Playable means MEDIA_ON or MEDIA_ARCHIVE; a null or empty item list gives false, and the
     * scan stops at the first match.
     */
    public boolean hasPlayableContent() {
        if (items == null) {
            return false;
        }
        for (final ContentItem item : items) {
            if (item.isInPlayableState()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasGamePlusContent() {
        if (items == null) {
            return false;
        }
        for (final ContentItem item : items) {
            if (item.isGamePlusFeed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs one item that is both playable and GamePlus, so a playable regular feed beside a
     * non-playable GamePlus feed gives false here even though each check above gives true.
     */
    public boolean hasPlayableGameplusContent() {
        if (items == null) {
            return false;
        }
        for (final ContentItem item : items) {
            if (item.isInPlayableState() && item.isGamePlusFeed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first non-empty label in list order, or an empty string (never null) when there
     * are no items or all labels are empty.
     */
    public String getGameLabel() {
        if (items == null) {
            return "";
        }
        for (final ContentItem item : items) {
            if (!TextUtils.isEmpty(item.getGameLabel())) {
                return item.getGameLabel();
            }
        }
        return "";
    }

    /**
     * Get a list of all feeds of the same GamePlus type.
     *
     * @param isGamePlus determines which filter the method uses.
     * @return a list of content items based on filter value.
     */
    public List<ContentItem> getFilteredFeeds(final boolean isGamePlus) {
        // Always returns a new list, which is empty when items is null; with a regular home feed
        // and a GamePlus away feed, passing true returns only the away feed.
        final List<ContentItem> filteredItems = new ArrayList<>();
        if (items != null) {
            for (ContentItem item : items) {
                if (isGamePlus == item.isGamePlusFeed()) {
                    filteredItems.add(item);
                }
            }
        }

        return filteredItems;
    }

    public EPGType getType() {
        return epgType;
    }

    public boolean hasFreeGameContent() {
        if (items == null) {
            return false;
        }
        for (final ContentItem item : items) {
            if (item.isFreeGame()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first item with that feed type, or null; passing null matches the first item
     * whose feed type is null.
     */
    public ContentItem getFeed(final MediaFeedType feedType) {
        if (items == null) {
            return null;
        }
        for (final ContentItem item : items) {
            if (item.getMediaFeedType() == feedType) {
                return item;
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
        // The type travels as its ordinal, with -1 for null, so reading it back through values()
        // depends on EPGType keeping the same constant order.
        dest.writeInt(this.epgType == null ? -1 : this.epgType.ordinal());
        dest.writeTypedList(items);
    }

    protected ElectronicProgramGuide(final Parcel in) {
        int tmpEpgType = in.readInt();
        this.epgType = tmpEpgType == -1 ? null : EPGType.values()[tmpEpgType];
        this.items = in.createTypedArrayList(ContentItem.CREATOR);
    }
}
