package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the phone app's list presenters: a lifecycle observer, so that a list fragment registers
 * its presenter with its lifecycle and the presenter's resume/pause handlers follow the fragment.
 * It keeps the rows last built for the adapter until a subclass clears them to have them built
 * again.
 */
public abstract class BaseListPresenter implements LifecycleObserver {

    protected List<BindableItem<? extends BaseBinding>> adapterItems;

    public List<BindableItem<? extends BaseBinding>> getAdapterItems() {
        if (adapterItems == null) {
            adapterItems = new ArrayList<>(getListItems());
        }
        return adapterItems;
    }

    protected List<BindableItem<? extends BaseBinding>> getListItems() {
        return new ArrayList<>();
    }
}
