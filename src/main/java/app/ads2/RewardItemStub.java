/*
 * Binder stub for a reward item that serves its name and amount to remote callers and compares
 * equal to another stub with the same name and amount.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.Objects;

public final class RewardItemStub extends BaseStub implements RewardItemInterface {
    public String name;
    public int amount;

    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    public RewardItemStub(String name, int amount) {
        this();
        this.name = name;
        this.amount = amount;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(name);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(amount);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) { return false; }

        if (obj instanceof RewardItemStub) {
            RewardItemStub that = (RewardItemStub) obj;
            // The amount is boxed for Objects.equal, so it is compared by value.
            return Objects.equal(this.name, that.name) && Objects.equal(this.amount, that.amount);
        }

        return false;
    }
}
