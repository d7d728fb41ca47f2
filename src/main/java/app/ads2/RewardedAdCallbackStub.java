/*
 * Receives rewarded-ad callback transactions under the IRewardedAdCallback descriptor and
 * dispatches each code from 1 to 7 to the matching abstract callback. Handled codes get a
 * no-exception reply, and other codes return false.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdCallbackStub extends BinderStub implements RewardedAdCallback {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                onAdClosed();
                break;
            case 3: {
                IBinder readStrongBinder = parcel.readStrongBinder();
                RewardItemBinderInterface rewardItem;
                // A null binder becomes a null reward item; a binder from the same process yields
                // its local interface directly, and a remote binder is wrapped in a proxy.
                if (readStrongBinder == null) {
                    rewardItem = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    rewardItem = queryLocalInterface instanceof RewardItemBinderInterface ? (RewardItemBinderInterface) queryLocalInterface : new RewardItemProxy(readStrongBinder);
                }
                ParcelHelper.checkEnd(parcel);
                onRewardItem(rewardItem);
                break;
            }
            case 4: {
                // Code 4 carries only an integer error code.
                int readInt = parcel.readInt();
                ParcelHelper.checkEnd(parcel);
                onAdFailedToShow(readInt);
                break;
            }
            case 5: {
                // Code 5 carries a full error parcelable instead of a bare code.
                zze error = (zze) ParcelHelper.readParcelable(parcel, zze.CREATOR);
                ParcelHelper.checkEnd(parcel);
                onError(error);
                break;
            }
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdClicked();
                break;
            default:
                // Unknown codes write no reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
