/*
 * Rebuilds a CastOptions from a safe-parcel encoded Parcel and allocates CastOptions arrays for
 * the Parcelable.Creator contract. createFromParcel reads the object header to learn where the
 * object ends. It then loops over tagged fields, picks the matching SafeParcelReader read for each
 * field id, and finally passes the collected values to the CastOptions constructor in a fixed
 * order.
 */
package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CastOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new CastOptions[size];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    // Returns the position where this object's fields end, and the loop below reads only up to
    // that position.
    int end = SafeParcelReader.validateObjectHeader(in);
    String string2 = null;
    ArrayList<String> list3 = null;
    LaunchOptions launchOptions5 = null;
    CastMediaOptions mediaOptions7 = null;
    ArrayList<String> list13 = null;
    zzj extra17 = null;
    zzl extra18 = null;
    // Any field that is missing from the parcel keeps its default here: null for references, false
    // for flags and 0.0 for the double.
    boolean flag4 = false;
    boolean flag6 = false;
    boolean flag8 = false;
    boolean flag10 = false;
    boolean flag11 = false;
    boolean flag12 = false;
    boolean flag14 = false;
    boolean flag16 = false;
    double value9 = 0.0;
    // Each header carries its own field id and size, so fields may arrive in any order and the
    // switch chooses a reader per field rather than by position.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          string2 = SafeParcelReader.createString(in, header);
          break;
        case 3:
          list3 = SafeParcelReader.createStringList(in, header);
          break;
        case 4:
          flag4 = SafeParcelReader.readBoolean(in, header);
          break;
        case 5:
          launchOptions5 = SafeParcelReader.createParcelable(in, header, LaunchOptions.CREATOR);
          break;
        case 6:
          flag6 = SafeParcelReader.readBoolean(in, header);
          break;
        case 7:
          mediaOptions7 = SafeParcelReader.createParcelable(in, header, CastMediaOptions.CREATOR);
          break;
        case 8:
          flag8 = SafeParcelReader.readBoolean(in, header);
          break;
        case 9:
          value9 = SafeParcelReader.readDouble(in, header);
          break;
        case 10:
          flag10 = SafeParcelReader.readBoolean(in, header);
          break;
        case 11:
          flag11 = SafeParcelReader.readBoolean(in, header);
          break;
        case 12:
          flag12 = SafeParcelReader.readBoolean(in, header);
          break;
        case 13:
          list13 = SafeParcelReader.createStringList(in, header);
          break;
        case 14:
          flag14 = SafeParcelReader.readBoolean(in, header);
          break;
        case 15:
          // Field 15 is read only to move past it; its value is discarded and has no constructor
          // argument.
          SafeParcelReader.readInt(in, header);
          break;
        case 16:
          flag16 = SafeParcelReader.readBoolean(in, header);
          break;
        case 17:
          extra17 = SafeParcelReader.createParcelable(in, header, zzj.CREATOR);
          break;
        case 18:
          extra18 = SafeParcelReader.createParcelable(in, header, zzl.CREATOR);
          break;
        default:
          // Unrecognised field ids are skipped by their declared size, so they do not stop the
          // parse.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }

    // Checks that reading stopped exactly at end; a mismatch is reported as a parse failure
    // instead of being accepted.
    SafeParcelReader.ensureAtEnd(in, end);
    // The argument order must match the CastOptions constructor: field ids 2 to 18 appear in
    // increasing order, except that field 15 has no slot.
    return new CastOptions(string2, list3, flag4, launchOptions5, flag6, mediaOptions7, flag8, value9, flag10, flag11, flag12, list13, flag14, flag16, extra17, extra18);
  }
}
