/*
 * Stores protocol message field values keyed by FieldInfo in an ArraySortedMap and checks each
 * value's type on the way in. setField checks single values directly; for repeated values it
 * copies the list first and then checks each element. makeImmutable freezes the nested
 * GeneratedMessageLite values held in the map's array entries through their schemas, then freezes
 * the map. clone builds a fresh mutable set by replaying every entry through setField: array
 * entries first, then overflow entries.
 */
package app.media.ui;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MutableFieldSet {
    public final ArraySortedMap fields;
    public boolean immutable;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new MutableFieldSet(0);
    }

    /**
     * Creates a mutable set whose map is built with 16 as its size argument.
     */
    public MutableFieldSet() {
        this.fields = new ArraySortedMap(16);
    }

    /**
     * Creates an empty set that is frozen at once; makeImmutable returns immediately when
     * immutable is already true, so calling it again changes nothing.
     */
    public MutableFieldSet(int flags) {
        this.fields = new ArraySortedMap(0);
        makeImmutable();
        makeImmutable();
    }

    /**
     * Throws IllegalArgumentException unless the value's class matches the ordinal of the field's
     * Java type: 0 Integer, 1 Long, 2 Float, 3 Double, 4 Boolean, 5 String, 6 ByteString or
     * byte[], 7 Integer or ProtocolMessageEnum, 8 MessageLite. Any other ordinal also throws.
     */
    public static final void checkFieldType(FieldInfo info, Object value) {
        FieldType fieldType = info.getLiteType();
        Charset charset = Charsets2.UTF_8;
        // A null value fails here with NullPointerException, not with the IllegalArgumentException
        // below.
        java.lang.String classString = value.getClass().getName();
        switch (fieldType.getJavaType().ordinal()) {
            case 0:
                boolean intTypeIndicator = value instanceof Integer;
                if (!intTypeIndicator) {
                    break;
                }
                return;
            case 1:
                boolean longTypeIndicator = value instanceof Long;
                if (!longTypeIndicator) break;
                return;
            case 2:
                boolean floatTypeIndicator = value instanceof Float;
                if (!floatTypeIndicator) break;
                return;
            case 3:
                boolean doubleTypeIndicator = value instanceof Double;
                if (!doubleTypeIndicator) break;
                return;
            case 4:
                boolean booleanTypeIndicator = value instanceof Boolean;
                if (!booleanTypeIndicator) break;
                return;
            case 5:
                boolean stringTypeIndicator = value instanceof String;
                if (!stringTypeIndicator) break;
                return;
            case 6:
                if (value instanceof ByteString || value instanceof byte[]) {
                    return;
                }
                break;
            case 7:
                // A plain Integer is accepted here as well as a ProtocolMessageEnum instance.
                if (value instanceof Integer || value instanceof ProtocolMessageEnum) {
                    return;
                }
                break;
            case 8:
                if (value instanceof MessageLite) {
                    return;
                }
                break;
        }
        // Example: an Integer field given a Long reaches here, and the message reports the field
        // number, the field's Java type and java.lang.Long.
        throw new java.lang.IllegalArgumentException(java.lang.String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", info.getNumber(),
                info
                        .getLiteType()
                        .getJavaType(),
                classString));
    }


    /**
     * Each nested GeneratedMessageLite is frozen through the schema for its class and then marked
     * immutable, before the map itself is frozen. The immutable flag makes any later call return
     * at once.
     */
    public final void makeImmutable() {
        if (!this.immutable) {

            int i1;
            for (i1 = 0; i1 < this.fields.entries.size(); i1++) {
                Map.Entry e = (Map.Entry) this.fields.entries.get(i1);
                Object value = e.getValue();
                if (value instanceof GeneratedMessageLite) {
                    Object msg = e.getValue();
                    GeneratedMessageLite message = (GeneratedMessageLite) msg;
                    message.getClass();
                    GeneratedMessageLite model = message;
                    Schema schema = SchemaHolder.INSTANCE.schemaFor(model.getClass());
                    schema.makeImmutable(model);

                    model.markImmutable();
                }
            }

            this.fields.makeImmutable();
            this.immutable = true;
        }
    }

    /**
     * A repeated field must receive a List, and the List is copied into a new ArrayList before its
     * elements are checked, so the stored list does not follow later changes to the caller's list.
     * Example: a two-element Integer list for a repeated int field is stored as a new two-element
     * ArrayList. Because put runs only after every check passes, a bad element leaves the map
     * unchanged.
     */
    public final void setField(FieldInfo info, Object value) {
        if (info.isRepeated()) {
            boolean repeated = value instanceof List;
            if (!repeated) {
                throw new java.lang.IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            List<Object> values = (List<Object>) value;
            ArrayList copy = new ArrayList();
            copy.addAll(values);
            int k = copy.size();
            for (int i = 0; i < k; i++) {
                Object element = copy.get(i);
                checkFieldType(info, element);
            }
            value = copy;
        } else {
            checkFieldType(info, value);
        }
        ArraySortedMap arraySortedMap1 = this.fields;
        arraySortedMap1.put(info, value);
    }


    /**
     * Returns a new mutable set even when this one is immutable. Every value is checked again and
     * repeated lists are copied, but single values such as nested messages are the same objects as
     * in this set.
     */
    public final Object clone() {

        int i = 0;
        Map.Entry e = null;
        MutableFieldSet f = new MutableFieldSet();

        while (true) {
            ArraySortedMap arraySortedMap = this.fields;
            int arraySortedEntriesSize = arraySortedMap.entries.size();
            // Array entries are read by index; once the index reaches their count, the overflow
            // entries are replayed.
            if (i < arraySortedEntriesSize) {

                e = (Map.Entry) arraySortedMap
                        .entries.get(i);

                FieldInfo k = (FieldInfo) e.getKey();
                Object v = e.getValue();

                f.setField(k, v);


                i++;

            } else {

                // An empty overflow is swapped for a shared empty iterable, so no entry set is
                // requested from it.
                for (Map.Entry e2 : arraySortedMap.overflow.isEmpty() ?
                        SmallEmpty.EMPTY_ITERABLE :
                        arraySortedMap.overflow.entrySet()) {
                    FieldInfo entryKey4 = (FieldInfo) e2.getKey();
                    Object value2 = e2.getValue();
                    f.setField(entryKey4, value2);

                }

                return f;
            }
        }
    }

    /**
     * Only the field maps are compared; the immutable flag is not, so a frozen set equals its
     * mutable clone.
     */
    public final boolean equals(Object o) {
        boolean sameVal = this == o;
        if (sameVal) {
            return true;
        }
        boolean yeah = o instanceof MutableFieldSet;
        if (yeah) {
            MutableFieldSet mut = (MutableFieldSet) o;
            ArraySortedMap fldz = this.fields;
            SmallSortedMap smallfldz = mut.fields;
            return fldz.equals(smallfldz);
        }
        return false;
    }


    /**
     * Hashes only the field map, which keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        return this.fields.hashCode();

    }
}
