/*
 * Rebuilds an ApplicationMetadata object from a Parcel written in the safe-parcel format.
 * createFromParcel reads the object header to find where this object ends in the parcel. It then
 * reads field headers one at a time up to that point, storing each recognised field id in a local
 * and skipping the rest. After checking that reading stopped exactly at the end, it passes the
 * locals to the constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ApplicationMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, and it bounds the loop
        // below; data past it belongs to whatever follows in the parcel.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each local stays null when its field id never appears, so an absent field reaches the
        // constructor as null instead of causing a failure.
        String applicationId = null;
        String name = null;
        ArrayList namespaces = null;
        String senderAppIdentifier = null;
        Uri senderAppLaunchUrl = null;
        String stringField8 = null;
        String stringField9 = null;
        Boolean booleanField10 = null;
        Boolean booleanField11 = null;
        // Fields may arrive in any order; if an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    SafeParcelReader.createTypedList(parcel, readHeader, WebImage.CREATOR);
                    break;
                case 5:
                    namespaces = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 6:
                    senderAppIdentifier = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    senderAppLaunchUrl = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 11:
                    booleanField11 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a sender that adds
                    // new field ids does not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the position is not exactly at the end offset, which rejects a payload whose
        // fields overran or fell short of the declared length.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ApplicationMetadata(applicationId, name, namespaces, senderAppIdentifier, senderAppLaunchUrl, stringField8, stringField9, booleanField10, booleanField11);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives arrays built through this creator the concrete ApplicationMetadata element type.
        return new ApplicationMetadata[i];
    }
}
