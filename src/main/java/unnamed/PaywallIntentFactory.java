package unnamed;

import javax.inject.Inject;

/**
 * Builds the intents that open the paywall, one per screen (the graph makes a new one for each).
 * The screens ask it for the paywall of a context, game and launch source (create/createIntent,
 * startPaywall/launch); those members wait for the paywall's own PaywallContext and PayWallActivity
 * to build.
 */
public class PaywallIntentFactory {

    @Inject
    public PaywallIntentFactory() {
    }
}
