/*
 * Immutable value holding an advertising identifier, its type and a limit-ad-tracking flag,
 * exposed through the AdvertisingIdInfoBase getters. The constructor rejects a null identifier.
 * equals compares against any AdvertisingIdInfoBase through its getters, and hashCode and toString
 * combine the same three fields, so two objects that are equal by value hash alike.
 */
package app.crypto;

public final class AdvertisingIdInfo extends AdvertisingIdInfoBase {
    public final String advertisingId;
    public final String advertisingIdType;
    public final boolean isLimitAdTracking;

    public AdvertisingIdInfo(String advertisingId, String advertisingIdType, boolean isLimitAdTracking) {
        if (advertisingId == null) {
            throw new NullPointerException("Null advertisingId");
        }
        this.advertisingId = advertisingId;
        this.advertisingIdType = advertisingIdType;
        this.isLimitAdTracking = isLimitAdTracking;
    }

    @Override // app.crypto.AdvertisingIdInfoBase
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @Override // app.crypto.AdvertisingIdInfoBase
    public final String getAdvertisingIdType() {
        return this.advertisingIdType;
    }

    @Override // app.crypto.AdvertisingIdInfoBase
    public final boolean isLimitAdTrackingEnabled() {
        return this.isLimitAdTracking;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AdvertisingIdInfoBase implementation can compare equal, not only this class, since
        // the other side is read through its interface getters.
        if (obj instanceof AdvertisingIdInfoBase) {
            AdvertisingIdInfoBase advertisingIdInfo = (AdvertisingIdInfoBase) obj;
            if (this.advertisingId.equals(advertisingIdInfo.getAdvertisingId()) && this.advertisingIdType.equals(advertisingIdInfo.getAdvertisingIdType()) && this.isLimitAdTracking == advertisingIdInfo.isLimitAdTrackingEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field hash is folded in with XOR and a multiply by 1000003; the flag contributes
        // 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        return (((((this.advertisingId.hashCode() ^ 1000003) * 1000003) ^ this.advertisingIdType.hashCode()) * 1000003) ^ (true != this.isLimitAdTracking ? 1237 : 1231));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdvertisingIdInfo{advertisingId=");
        sb.append(this.advertisingId);
        sb.append(", advertisingIdType=");
        sb.append(this.advertisingIdType);
        sb.append(", isLimitAdTracking=");
        return strings.AdapterLookup.appendBoolean(sb, this.isLimitAdTracking, "}");
    }
}
