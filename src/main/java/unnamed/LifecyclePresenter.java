package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A presenter that follows its screen's lifecycle.
 */
public interface LifecyclePresenter extends LifecycleObserver {
}
