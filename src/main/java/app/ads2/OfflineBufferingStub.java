/*
 * Decodes incoming binder transactions by code and dispatches them to AdCallbacks methods on this
 * object. Codes 1 to 6 are handled and answered with a no-exception reply, and any other code
 * returns false.
 */
package app.ads2;

import android.content.Intent;
import android.os.Parcel;

import app.events.ParcelableHelper;
import com.google.android.gms.ads.internal.offline.buffering.zza;
import vg.AdInfo;

public abstract class OfflineBufferingStub extends BinderStub implements OfflineBufferingService {
    public static final int NO_FLAGS = 0;

    public OfflineBufferingStub(String iInterfaceToken) {
        super(iInterfaceToken);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        // Each case reads its arguments in the exact order the sender wrote them.
        switch (code) {
            case 1: {
                Intent intent = (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR);
                ParcelHelper.checkEnd(parcel);
                ((AdCallbacks) this).handleIntent(intent);
                break;
            }
            case 2: {
                AdInfo wrapper = AdInfo.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                String first = parcel.readString();
                String second = parcel.readString();
                ParcelHelper.checkEnd(parcel);
                ((AdCallbacks) this).onRequest(wrapper, new zza(first, second, ""));
                break;
            }
            case 3:
                ((AdCallbacks) this).onTrigger();
                break;
            case 4: {
                AdInfo wrapper = ParcelableHelper.read(parcel, parcel);
                ((AdCallbacks) this).onEvent(wrapper);
                break;
            }
            case 5: {
                // The sender must write the string array first, then the int array, then the
                // wrapper.
                String[] strArr = parcel.createStringArray();
                int[] iArr = parcel.createIntArray();
                AdInfo wrapper = ParcelableHelper.read(parcel, parcel);
                ((AdCallbacks) this).onBatch(strArr, iArr, wrapper);
                break;
            }
            case 6: {
                AdInfo asInterface = AdInfo.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                zza request = (zza) ParcelHelper.readParcelable(parcel, zza.CREATOR);
                ParcelHelper.checkEnd(parcel);
                ((AdCallbacks) this).onRequest(asInterface, request);
                break;
            }
            default:
                // Unknown codes leave the reply untouched and report the transaction as not
                // handled.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
