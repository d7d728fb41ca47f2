package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import javax.inject.Inject;

/**
 * Builds the intents that open the paywall, one per screen (the graph makes a new one for each):
 * the paywall of a context, an optional game and the launch source, forced or not.
 */
public class PaywallIntentFactory {

    @Inject
    public PaywallIntentFactory() {
    }

    public Intent createIntent(Context context, PayWallPresenter.UIContext paywallContext, Game game, String launchSource,
            boolean forcePaywall) {
        return PayWallActivity.createLaunchIntent(context, paywallContext, game, launchSource, forcePaywall);
    }

    public void startPaywall(Context context, PayWallPresenter.UIContext paywallContext, Game game, String launchSource) {
        context.startActivity(createIntent(context, paywallContext, game, launchSource, false));
    }
}
