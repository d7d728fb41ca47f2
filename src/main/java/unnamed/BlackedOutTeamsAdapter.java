/*
 * Shows a list of teams as single-line rows of their names, using the platform's simple one-line
 * item layout and its text view; there is one row per element of the held list, in list order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.club.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The blackout checker's list: one row per team blacked out at the postal code entered.
 */
public class BlackedOutTeamsAdapter extends RecyclerView.Adapter<BlackedOutTeamsAdapter.TeamViewHolder> {

    private List<Team> teams = new ArrayList<>();

    @Inject
    public BlackedOutTeamsAdapter() {
    }

    /**
     * Keeps the given list itself, not a copy; the rows change only once the list is laid out
     * again or the caller notifies the adapter.
     */
    public void setTeams(ArrayList<Team> teams) {
        this.teams = teams;
    }

    public List<Team> getTeams() {
        return teams;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        holder.name.setText(teams.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    static class TeamViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TeamViewHolder(View itemView) {
            super(itemView);
            // The platform layout's one text view, looked up once per holder and reused on each
            // bind.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
