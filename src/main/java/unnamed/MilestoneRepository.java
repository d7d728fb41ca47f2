package unnamed;

import javax.inject.Inject;

/**
 * The pressure milestone view's milestone source (PressureMilestoneView injects it; its milestones
 * come from the game's media and the interactor, so nothing on it is called yet).
 */
public class MilestoneRepository {

    @Inject
    public MilestoneRepository() {
    }
}
