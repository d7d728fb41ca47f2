package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.gc1112.free.club.presenters.ClubScoreboardPresenter;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;

import java.util.List;

/**
 * The club page's game pager: one page per game of the team's schedule, each made and bound by
 * the club scoreboard presenter (change payloads go to its partial bind).
 */
public class ScoreboardDateAdapter extends RecyclerView.Adapter<ScoreboardViewHolder> {

    private final ClubScoreboardPresenter presenter;

    public ScoreboardDateAdapter(ClubScoreboardPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ScoreboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScoreboardViewHolder holder = presenter.createViewHolder(parent, viewType);
        // ViewPager2's pages fill it (the scoreboard's cards are inflated to wrap their content).
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreboardViewHolder holder, int position) {
        presenter.bindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreboardViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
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
