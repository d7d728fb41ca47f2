package unnamed;

import android.content.Context;

import com.obdezo.gc1112.free.appstart.model.helpers.ActivationServicePrefs;

import javax.inject.Inject;

/**
 * The paywall's billing settings: where the store receipts sent to the activation service are
 * kept (the activation service's preferences, as the purchase manager keeps them).
 */
public class BillingConfig extends ActivationServicePrefs {

    @Inject
    public BillingConfig(Context context) {
        super(context);
    }
}
