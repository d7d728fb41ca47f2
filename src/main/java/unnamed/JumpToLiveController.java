package unnamed;

import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens; it takes no inputs.
 */
public class JumpToLiveController {
    @Inject
    public JumpToLiveController() {
    }
}
