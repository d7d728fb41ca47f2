package unnamed;

import java.util.List;

/**
 * The navigation drawer's list as its presenter sees it, and the presenter as the list calls it.
 */
public interface NavDrawerContract {

    interface NavDrawerView {
        void hideProgressBar();

        void onDrawerEmpty();

        void showNavItems(List<NavItemWrapper> items);
    }

    interface NavDrawerPresenter {
        void onViewResumed();
    }
}
