/*
 * Binder stub that serves a fixed reward type and amount to local callers and to remote
 * transactions under the reward-item interface descriptor.
 */
package app.ads2;

import android.os.Parcel;

public final class RewardItemStub2 extends BaseBinderStub implements RewardItemBinderInterface {
    public final String rewardType;
    public final int amount;

    public RewardItemStub2(String rewardType, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.rewardType = rewardType;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 writes the type string and code 2 the amount, each after a no-exception header.
        // Other codes return false and write nothing.
        if (code != 1) {
            if (code == 2) {
                reply.writeNoException();
                reply.writeInt(this.amount);
                return true;
            }
            return false;
        } else {
            reply.writeNoException();
            reply.writeString(this.rewardType);
            return true;
        }
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.rewardType;
    }
}
