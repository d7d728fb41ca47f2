package unnamed;

import javax.inject.Inject;

/**
 * The paywall's store access as the paywall screen is injected with it; the screen calls no member
 * of it (its purchases go through the purchase helper).
 */
public class PaywallStore {

    @Inject
    public PaywallStore() {
    }
}
