package unnamed;

import javax.inject.Inject;

/**
 * What the drawer's standard rows are made with beyond their colours; the rows read nothing of it.
 */
public class NavItemDependencies {

    @Inject
    public NavItemDependencies() {
    }
}
