/*
 * Rebuilds a MediaTrack object from a safe-parcel Parcel. It loops over field headers up to the
 * end offset from the object header, stores fields 2 to 10 by id and skips any others. After
 * checking that the read ended at the end offset, it converts the custom-data string with
 * CustomDataParser.parse and builds the track.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import castinternal.CustomDataParser;

public final class MediaTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Numeric fields left unsent stay 0, the same as a track sent with id 0 or type 0.
        long trackId = 0;
        int type = 0;
        String contentId = null;
        String contentType = null;
        String name = null;
        String language = null;
        // Stays null when field 9 is absent.
        ArrayList roles = null;
        String customDataJson = null;
        int subtype = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    trackId = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    contentId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    contentType = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    language = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    subtype = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    roles = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 10:
                    // Only the raw string is kept during the loop, so when field 10 is repeated
                    // only its last value is parsed, once, after the loop.
                    customDataJson = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // parse is called even when field 10 was absent, in which case it receives null; subtype
        // (field 8) precedes roles (field 9) here, matching id order.
        return new MediaTrack(trackId, type, contentId, contentType, name, language, subtype, roles, CustomDataParser.parse(customDataJson));
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives arrays built through this creator the MediaTrack element type.
        return new MediaTrack[i];
    }
}
