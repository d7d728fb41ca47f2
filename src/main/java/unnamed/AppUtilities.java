package unnamed;

import javax.inject.Inject;

/**
 * The app's utility object that the graph hands to activities (and the playoffs game rows take);
 * none of its callers call a member of it yet.
 */
public class AppUtilities {

    @Inject
    public AppUtilities() {
    }
}
