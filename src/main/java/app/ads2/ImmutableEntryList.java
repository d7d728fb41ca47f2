/*
 * Exposes the entries of a RegularEntryMap as a read-only indexed list, reading keys and values
 * from the owner's flat array on each get rather than copying them.
 */
package app.ads2;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableItemList {
    final RegularEntryMap owner;

    public ImmutableEntryList(RegularEntryMap owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, RegularEntryMap.sizeOf(this.owner));
        // Keys and values alternate in the array, so entry 2 reads its key from slot 4 and its
        // value from slot 5; the getClass calls throw NullPointerException on a null key or value.
        Object k = RegularEntryMap.entriesOf(this.owner)[index + index];
        k.getClass();
        Object v = RegularEntryMap.entriesOf(this.owner)[index + index + 1];
        v.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(k, v);
    }

    @Override
    public final int size() {
        return RegularEntryMap.sizeOf(this.owner);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
