/*
 * Message holding a source, a config field, an item-number list and an item list, with a shared
 * default instance registered at class load. addAllItems appends each RouteItem's number, first
 * replacing an immutable number list with a mutable copy. dynamicMethod maps numeric codes to the
 * default, new instances, builders or the field table.
 */
package app.media.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RouteList extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final ListConverter itemsConverter = new RouteItemConverter();
    private static final RouteList DEFAULT_INSTANCE = new RouteList();
    private int bitField0_;
    private IntList itemIds = IntArrayList.EMPTY_LIST;
    private ProtobufList items = ProtobufArrayList.EMPTY_LIST;
    private StringPairMessageB config_;
    private RouteSource source_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteList.class, DEFAULT_INSTANCE);
    }

    public static RouteListBuilder newBuilder() {
        return (RouteListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RouteList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSource(RouteList routeList, RouteSource source) {
        routeList.source_ = source;
        // Bit 1 records that source is set.
        routeList.bitField0_ |= 1;
    }

    public static void addAllItems(RouteList routeList, ArrayList list) {
        List ids = routeList.itemIds;
        // An immutable list is first copied into a mutable one with more room.
        if (!((AbstractProtobufList) ids).isMutable) {
            int size = ids.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                // Room doubles: a size of 3 gives a copy with capacity 6 that keeps size 3 and is
                // marked mutable.
                capacity = size + size;
            }
            IntArrayList intArrayList = (IntArrayList) ids;
            // Reached only when size + size overflows int and makes capacity negative; an empty
            // list gets 10.
            if (capacity < intArrayList.size) {
                throw new IllegalArgumentException();
            }
            routeList.itemIds = new IntArrayList(Arrays.copyOf(intArrayList.array, capacity), intArrayList.size, true);
        }
        // Each element must be a RouteItem, or the cast throws ClassCastException; numbers are
        // appended in list order, and a null list throws here after the copy.
        for (RouteItem routeItem : (ArrayList<RouteItem>) list) {
            IntList currentIds = routeList.itemIds;
            int number = routeItem.getNumber();
            ((IntArrayList) currentIds).addInt(number);
        }
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Same code mapping as RouteInfo: 1 gives byte 1, 3 the field table, 4 a new RouteList, 5
        // a builder, 6 the default, and others null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new RouteListBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RouteList();
            }
            Object[] objArr = {"", "", "", "", RouteEntry.class, "", RouteItem.getConverter()};
            RouteList routeList = DEFAULT_INSTANCE;
            return new RawMessageInfo(routeList, "", objArr);
        }
        return (byte) 1;
    }
}
