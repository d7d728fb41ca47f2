package unnamed;

import javax.inject.Inject;

/**
 * The display density the drawer is built for; the graph hands the one instance to the drawer's
 * item manager.
 */
public class ScreenDensity {

    @Inject
    public ScreenDensity() {
    }
}
