package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * One standings list's presenter, as its fragment sees it: it follows the fragment's lifecycle, and
 * pull-to-refresh loads the list again.
 */
public interface StandingsPresenter extends LifecycleObserver {
    void refresh();
}
