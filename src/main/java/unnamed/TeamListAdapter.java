/*
 * Serves the teams in the given order to a spinner, using the platform's simple spinner layouts
 * for the closed and open states. Both paths go through bindRow, which reuses a recycled row when
 * given one, sets the name and puts the logo on the start side, decoding it from the file the
 * image loader names on each bind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdezo.core.model.club.Team;

import java.io.File;
import java.util.List;

/**
 * The app bar's team drop-down: one row per team, its name with the team's synced logo in front
 * when the logo is on disk.
 */
public class TeamListAdapter extends BaseSpinnerAdapter {

    /**
     * Stored as passed, not copied, so positions index straight into the caller's list.
     */
    private final List<Team> teams;
    private final ImageLoader imageLoader;

    public TeamListAdapter(List<Team> teams, ImageLoader imageLoader) {
        this.teams = teams;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    public Team getItem(int position) {
        return teams.get(position);
    }

    public Team getTeam(int position) {
        return getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public String getItemLabel(int position) {
        return getItem(position).getName();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindRow(int position, View convertView, ViewGroup parent, int layout) {
        // The cast relies on both platform layouts having a TextView root; a recycled row is
        // reused as is.
        final TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        final Team team = getItem(position);
        row.setText(team.getName());

        Drawable logo = null;
        final File logoFile = imageLoader.getLogoFile(team.getAbbreviation());
        // No file, or a file not on disk, leaves logo null, and setting null below clears a logo a
        // recycled row may still show.
        if (logoFile != null && logoFile.exists()) {
            // Decoded from disk on every bind, on the calling thread; a file that fails to decode
            // also gives null.
            logo = Drawable.createFromPath(logoFile.getPath());
        }
        // Relative placement puts the logo at the start side, which is the right side in
        // right-to-left layouts.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(logo, null, null, null);
        return row;
    }
}
