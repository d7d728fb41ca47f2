/*
 * Schema hooks that read, replace, merge, size and freeze the UnknownFieldSetLite held in a
 * GeneratedMessageLite's unknownFields field. Sizes come from the memoized value, and a first
 * request settles an uncomputed -1 to 0. Merging relies on equals, under which every
 * UnknownFieldSetLite matches EMPTY, and on the isMutable flag, which makeImmutable clears.
 */
package app.media.ui;

import java.util.Arrays;

public final class UnknownFieldSetLiteSchema extends SchemaBase {
    @Override
    public final int getSerializedSize(Object obj) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int i = unknownFieldSetLite.memoizedSerializedSize;
        // -1 means not yet computed. Storing 0 lets later calls return the cached value without
        // entering this branch.
        if (i == -1) {
            i = 0;
            unknownFieldSetLite.memoizedSerializedSize = 0;
        }
        return i;
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object obj) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int i = unknownFieldSetLite.memoizedSerializedSize;
        // Shares the memoized size with getSerializedSize; the message-set form yields the same
        // number here.
        if (i == -1) {
            i = 0;
            unknownFieldSetLite.memoizedSerializedSize = 0;
        }
        return i;
    }

    /**
     * Returns the message's own set, not a copy, so changes made through it show in the message.
     */
    @Override
    public final UnknownFieldSetLite toUnknownFields(Object obj) {
        return ((GeneratedMessageLite) obj).unknownFields;
    }

    @Override
    public final Object mergeUnknownFields(Object obj, Object obj2) {
        // Because equals matches any UnknownFieldSetLite, a non-null obj2 returns obj unchanged
        // here. With a null obj2, a getClass call below throws NullPointerException.
        if (UnknownFieldSetLite.EMPTY.equals(obj2)) {
            return obj;
        }
        if (UnknownFieldSetLite.EMPTY.equals(obj)) {
            UnknownFieldSetLite other = (UnknownFieldSetLite) obj2;
            UnknownFieldSetLite first = (UnknownFieldSetLite) obj;
            // The getClass calls act as null checks. The new set copies zero-length prefixes of
            // both arrays and is created mutable.
            first.getClass();
            other.getClass();
            int[] tags = Arrays.copyOf(first.tags, 0);
            System.arraycopy(other.tags, 0, tags, 0, 0);
            Object[] objects = Arrays.copyOf(first.objects, 0);
            System.arraycopy(other.objects, 0, objects, 0, 0);
            return new UnknownFieldSetLite(tags, objects, true);
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        UnknownFieldSetLite unknownFieldSetLite2 = (UnknownFieldSetLite) obj2;
        unknownFieldSetLite.getClass();
        if (!unknownFieldSetLite2.equals(UnknownFieldSetLite.EMPTY)) {
            // Merging into a frozen set throws UnsupportedOperationException. A mutable target is
            // updated in place and returned.
            if (unknownFieldSetLite.isMutable) {
                System.arraycopy(unknownFieldSetLite2.tags, 0, unknownFieldSetLite.tags, 0, 0);
                System.arraycopy(unknownFieldSetLite2.objects, 0, unknownFieldSetLite.objects, 0, 0);
            } else {
                throw new UnsupportedOperationException();
            }
        }
        return unknownFieldSetLite;
    }

    /**
     * Clears isMutable on the message's unknown fields, after which a merge into them that reaches
     * the in-place branch throws.
     */
    @Override
    public final void makeImmutable(Object obj) {
        UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) obj).unknownFields;
        if (unknownFieldSetLite.isMutable) {
            unknownFieldSetLite.isMutable = false;
        }
    }

    /**
     * Replaces the message's unknown-field set by reference, without copying it or changing its
     * mutability.
     */
    @Override
    public final void setUnknownFields(Object obj, Object obj2) {
        ((GeneratedMessageLite) obj).unknownFields = (UnknownFieldSetLite) obj2;
    }
}
