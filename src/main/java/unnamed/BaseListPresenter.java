package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the phone app's list presenters: a lifecycle observer, so that a list fragment registers
 * its presenter with its lifecycle and the presenter's resume/pause handlers follow the fragment.
 * It keeps the rows built for the adapter: updateItems builds them again from createItems.
 */
public abstract class BaseListPresenter implements LifecycleObserver {

    private List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();

    public List<BindableItem<? extends BaseBinding>> getItems() {
        return items;
    }

    public void updateItems() {
        items = createItems();
    }

    public ArrayList<BindableItem<? extends BaseBinding>> createItems() {
        return new ArrayList<>();
    }
}
