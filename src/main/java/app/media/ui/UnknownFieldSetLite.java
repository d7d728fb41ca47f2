/*
 * Stores unknown-field tags and values in parallel arrays, together with a mutability flag and a
 * cached serialized size in which -1 means not yet computed. EMPTY is immutable with zero-length
 * arrays. The no-argument constructor creates a mutable set with room for eight entries.
 */
package app.media.ui;

public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(new int[0], new Object[0], false);
    public boolean isMutable;
    public int memoizedSerializedSize = -1;
    public final int[] tags;
    public final Object[] objects;

    public UnknownFieldSetLite(int[] tags, Object[] objects, boolean isMutable) {
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public UnknownFieldSetLite() {
        this(new int[8], new Object[8], true);
    }

    /**
     * Equality checks only the type, so any non-null UnknownFieldSetLite equals any other, which
     * stays consistent with the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (!(obj instanceof UnknownFieldSetLite)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 506991;
    }
}
