package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * What the What's New screen asks of its presenter.
 */
public interface WhatsNewPresenterContract {
    void bindLifecycle(Lifecycle lifecycle);

    void saveSeenVersion();
}
