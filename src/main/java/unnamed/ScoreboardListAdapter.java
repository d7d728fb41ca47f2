package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.presenter.ScoreboardPresenter;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;

import java.util.List;

/**
 * A day's score rows, with the presenter's section headers: the presenter holds the rows, makes
 * and binds their holders and gives their view types.
 */
public class ScoreboardListAdapter extends SectionedRecyclerAdapter<ScoreboardViewHolder, ScoreboardViewModel> {

    private final ScoreboardPresenter presenter;

    public ScoreboardListAdapter(Context context, ScoreboardPresenter presenter) {
        super(context, presenter.getItems(), null);
        this.presenter = presenter;
    }

    @Override
    public int getMyItemCount() {
        return presenter.getItemCount();
    }

    @Override
    public ScoreboardViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        return presenter.createViewHolder(parent, viewType);
    }

    @Override
    public void bindMyViewHolder(ScoreboardViewHolder holder, int position) {
        presenter.bindItem(holder, position);
    }

    @Override
    public void bindMyViewHolder(ScoreboardViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            presenter.bindItem(holder, position);
        } else {
            presenter.bindPayload(holder, payloads);
        }
    }

    @Override
    public long getMyItemId(int position) {
        return 0;
    }

    @Override
    public Section[] getMySections(int headerOffset) {
        // The superclass asks for sections while it is constructed, before the presenter is set.
        return presenter != null ? presenter.buildSectionHeaders(headerOffset) : null;
    }

    @Override
    public int getMyItemViewType(int position) {
        return presenter.getViewType(position);
    }

    /** Section headers take a whole row of a grid. */
    public boolean isFullSpanItem(int position) {
        return isSectionHeaderPosition(position);
    }

    @Override
    public List<ScoreboardViewModel> getItems() {
        return presenter.getItems();
    }

    /** Takes the presenter's current rows and sections again. */
    public void refreshItems() {
        setItems(presenter.getItems());
        notifySectionsAndDataSetHaveChanged();
    }
}
