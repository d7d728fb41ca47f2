/*
 * Mutable list of location search history items built on ArrayList. The typed overloads pass
 * straight to ArrayList, while the Object overloads check the argument's type first, so a lookup
 * with any other type answers false or -1 without comparing elements. size goes through getSize
 * and remove(int) goes through removeAt, so each pair ends in the same ArrayList call.
 */
package com.belrelia.sdk.ui.base.data;

import java.util.ArrayList;
import java.util.List;

public final class LocationSearchHistory extends ArrayList<LocationSearchHistoryItem> {
    public boolean contains(LocationSearchHistoryItem locationSearchHistoryItem) {
        return super.contains(locationSearchHistoryItem);
    }

    /**
     * Type check comes first: contains("abc") returns false without scanning the list.
     */
    public final boolean contains(Object obj) {
        return obj instanceof LocationSearchHistoryItem ? contains((LocationSearchHistoryItem) obj) : false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(LocationSearchHistoryItem locationSearchHistoryItem) {
        return super.indexOf(locationSearchHistoryItem);
    }

    public final int indexOf(Object obj) {
        return obj instanceof LocationSearchHistoryItem ? indexOf((LocationSearchHistoryItem) obj) : -1;
    }

    public int lastIndexOf(LocationSearchHistoryItem locationSearchHistoryItem) {
        return super.lastIndexOf(locationSearchHistoryItem);
    }

    public final int lastIndexOf(Object obj) {
        return obj instanceof LocationSearchHistoryItem ? lastIndexOf((LocationSearchHistoryItem) obj) : -1;
    }

    /**
     * Index removal goes through removeAt, which returns the removed item and throws
     * IndexOutOfBoundsException for an index outside 0 until size.
     */
    public final LocationSearchHistoryItem remove(int index) {
        return removeAt(index);
    }

    public boolean remove(LocationSearchHistoryItem locationSearchHistoryItem) {
        return super.remove(locationSearchHistoryItem);
    }

    public final boolean remove(Object obj) {
        return obj instanceof LocationSearchHistoryItem ? remove((LocationSearchHistoryItem) obj) : false;
    }

    public LocationSearchHistoryItem removeAt(int index) {
        return super.remove(index);
    }

    public final int size() {
        return getSize();
    }

    public LocationSearchHistory() {
    }

    /**
     * Copies the given list's items in its iteration order.
     */
    public LocationSearchHistory(List<LocationSearchHistoryItem> list) {
        super(list);
    }
}
