/*
 * A value key for an ad request, made from a placement id, two formats and a size; equals and
 * hashCode compare all five fields.
 */
package app.ads2;

import android.text.TextUtils;

public final class RequestKey {
    public final String placementId;
    public final Format primaryFormat;
    public final Format secondaryFormat;
    public final int width;
    public final int height;

    public RequestKey(String str, Format format, Format format2, int i, int i2) {
        // At most one dimension may be non-zero: (320, 0) and (0, 0) pass, and (320, 50) fails the
        // state check.
        boolean z = i == 0 || i2 == 0;
        Preconditions2.checkState(z);
        // A null or empty placement id is rejected.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
        this.placementId = str;
        this.primaryFormat = format;
        this.secondaryFormat = (Format) Preconditions2.requireNonNull(format2);
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RequestKey.class == obj.getClass()) {
            RequestKey requestKey = (RequestKey) obj;
            if (this.width == requestKey.width && this.height == requestKey.height && this.placementId.equals(requestKey.placementId) && this.primaryFormat.equals(requestKey.primaryFormat) && this.secondaryFormat.equals(requestKey.secondaryFormat)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier combination seeded with 17 (527 is 17 * 31). For example, width
        // 320 starts as (320 + 527) * 31 = 26257 before the height is added.
        return ((((((((this.width + 527) * 31) + this.height) * 31) + this.placementId.hashCode()) * 31) + this.primaryFormat.hashCode()) * 31) + this.secondaryFormat.hashCode();
    }
}
