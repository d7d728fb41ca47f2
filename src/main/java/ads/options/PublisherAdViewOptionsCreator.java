/*
 * Rebuilds a PublisherAdViewOptions from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to find where the object's data ends, then loops over field headers: field 1 is
 * the manual-impressions flag, and fields 2 and 3 are the two listener binders. Fields missing
 * from the parcel keep their defaults of false and null.
 */
package ads.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(final Parcel parcel) {

        int fieldId;

        // The returned end position bounds the loop below, so reading stops at this object's last
        // byte.
        final int objectId = SafeParcelReader.validateObjectHeader(parcel);

        boolean manualImpressionsEnabled = false;
        IBinder appEventListener = null;
        IBinder onCustomRenderedAdLoadedListener = null;

        while (parcel.dataPosition() < objectId) {

            fieldId = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 2:
                    appEventListener = SafeParcelReader.readIBinder(parcel, fieldId);
                    break;
                case 3:
                    onCustomRenderedAdLoadedListener = SafeParcelReader.readIBinder(parcel, fieldId);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
            }
        }

        // Throws if reading ran past the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, objectId);

        return new PublisherAdViewOptions(manualImpressionsEnabled, appEventListener,
                onCustomRenderedAdLoadedListener);
    }

    @Override
    public Object[] newArray(final int size) {
        return new PublisherAdViewOptions[size];
    }
}
