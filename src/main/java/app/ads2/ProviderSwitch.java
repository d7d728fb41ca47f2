/*
 * A provider whose create result depends on kind. A kind of 0 yields a set holding at most one
 * SignalInfoListener, and any other value yields an SdkInfoHolder.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcei;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

import app.measurement.Checks;

public final class ProviderSwitch implements Supplier {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ProviderSwitch(InternalProvider p, InternalProvider q, int type) {
        this.kind = type;
        this.first = p;
        this.second = q;
    }

    @Override
    public final Object create() {
        int which = this.kind;
        switch (which) {
            case 0:
                SignalInfoSource ref = (SignalInfoSource) this.first.create();

                AdExecutor executor = ThreadPools.background;
                Checks.checkNotNull(executor);

                Object responseObj = this.second.create();

                // Only register the listener when a JSON response is present.
                Set set;
                // A null response gives an empty set. A non-null value that is not a JSONObject
                // fails the cast with a ClassCastException.
                if ((JSONObject) responseObj == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new SignalInfoListener(ref, executor));
                }

                Checks.checkNotNull(set);
                return set;

            default:
                // This branch casts the providers themselves, not their products. So for any kind
                // other than 0, first must be an AppContextModule and second a VersionInfoModule.
                AppContextModule appOrActivity = (AppContextModule) this.first;
                Context context = appOrActivity.getContext();

                VersionInfoModule remoteConfigHolder = (VersionInfoModule) this.second;
                zzcei remoteConfig = remoteConfigHolder.getVersionInfo();

                return new SdkInfoHolder(context, remoteConfig);
        }
    }
}
