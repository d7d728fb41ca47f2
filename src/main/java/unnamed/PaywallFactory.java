package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import javax.inject.Inject;

/**
 * Which paywall the user is sent to: Rogers users get their market's paywall; others the premium
 * paywall, or the TV paywall for a game's TV feeds (the full game and its power play).
 */
public class PaywallFactory {

    private final User user;

    @Inject
    public PaywallFactory(User user) {
        this.user = user;
    }

    /** The paywall of the user's market for premium content. */
    public PayWallPresenter.UIContext getSession() {
        return user.isRogersUser() ? PayWallPresenter.UIContext.NHLPaywallContextRogers
                : PayWallPresenter.UIContext.NHLPaywallContextPremium;
    }

    /** The paywall of the user's market for a game's feed of this type. */
    public PayWallPresenter.UIContext getPaywallContext(EPGType type) {
        if (user.isRogersUser()) {
            return PayWallPresenter.UIContext.NHLPaywallContextRogers;
        }
        return type == EPGType.NHLTV || type == EPGType.POWER_PLAY ? PayWallPresenter.UIContext.NHLPaywallContextTV
                : PayWallPresenter.UIContext.NHLPaywallContextPremium;
    }
}
