package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.tv.scores.presenter.ScoreboardPresenter;
import com.obdezo.tv.scores.views.ScoreboardViewHolder;

import java.util.List;

/**
 * The TV scoreboard's games (ScoreboardFragment's grid) as its presenter holds them: the presenter
 * makes, binds and types the cards; a diff's payload rebinds a card with its new model.
 */
public class ScoreboardAdapter extends RecyclerView.Adapter<ScoreboardViewHolder> {
    private final ScoreboardPresenter presenter;

    public ScoreboardAdapter(ScoreboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ScoreboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return presenter.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ScoreboardViewHolder holder, int position) {
        presenter.bindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(ScoreboardViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            presenter.bindItem(holder, position);
        } else {
            presenter.bindPayload(holder, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return presenter.getViewType(position);
    }
}
