/*
 * Rebuilds a TextTrackStyle object from a safe-parcel Parcel. The object header gives the end
 * offset, and field headers are read up to it, with ids 2 to 13 stored into locals and other ids
 * skipped. After checking that the read ended exactly at the offset, the locals go to the
 * constructor in field-id order.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextTrackStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object in the parcel; it bounds the loop and is checked after it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String fontFamily = null;
        String customDataJson = null;
        // Numeric fields left unsent stay 0 or 0.0, which looks the same to the constructor as a
        // value sent as zero.
        float fontScale = 0.0f;
        // Colour values are carried as the plain ints stored in the parcel, with no conversion
        // here.
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeType = 0;
        int edgeColor = 0;
        int windowType = 0;
        int windowColor = 0;
        int windowCornerRadius = 0;
        int fontGenericFamily = 0;
        int fontStyle = 0;
        // Field order in the parcel does not matter; a repeated id keeps its last value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    fontScale = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 3:
                    foregroundColor = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    backgroundColor = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    edgeType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    edgeColor = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    windowType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    windowColor = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    windowCornerRadius = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 10:
                    fontFamily = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 11:
                    fontGenericFamily = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 12:
                    fontStyle = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 13:
                    // Passed to the constructor as the raw string, without parsing.
                    customDataJson = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so new fields from a
                    // sender do not break decoding.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the position is not exactly at the end offset, which rejects a malformed
        // payload.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 2 through 13 in order, from fontScale to customDataJson.
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType, windowColor, windowCornerRadius, fontFamily, fontGenericFamily, fontStyle, customDataJson);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives arrays built through this creator the TextTrackStyle element type.
        return new TextTrackStyle[i];
    }
}
