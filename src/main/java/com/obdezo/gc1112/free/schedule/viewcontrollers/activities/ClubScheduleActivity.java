/*
 * Shows one team's schedule in a ScheduleFragment and, by device type, lets the user change how or
 * whose schedule is shown. On a phone a toolbar spinner switches the fragment between calendar
 * (position 0) and list (position 1); on other platforms a team dropdown replaces the fragment
 * with a new one for the chosen team. Team, date and mode come from saved state or else from
 * intent extras written by IntentBuilder, are passed to the fragment in onCreate, and the toolbar
 * is built afterwards in onPostCreate. Dates and game picks come back through the ScheduleListener
 * methods.
 */
package com.obdezo.gc1112.free.schedule.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import com.adobe.mobile.Analytics;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.FavoriteTeamTracker;
import unnamed.ImageLoader;
import unnamed.TeamListAdapter;

public class ClubScheduleActivity extends NHLSimpleBackButtonActivity implements SchedulePresenter.ScheduleListener, AdapterView.OnItemSelectedListener {

    /**
     * On a phone this is the mode, 0 for calendar and 1 for list; otherwise it is the team's index
     * in the club list.
     */
    int selectedPosition;
    ScheduleFragment scheduleFragment;
    private Team team;
    /**
     * Last date reported by the schedule; saved with the instance state and may be null.
     */
    LocalDate date;

    @Inject
    ClubListManager clubListManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Platform deviceType;
    @Inject
    FavoriteTeamTracker favoriteTracker;

    private void setupToolbar() {
        final Toolbar toolbar = getToolbar();
        toolbar.setTitle("");
        if (deviceType == Platform.Phone) {
            Spinner modeSpinner = new Spinner(this);
            modeSpinner.setOnItemSelectedListener(this);
            toolbar.addView(modeSpinner);
            modeSpinner.setAdapter(new ModeSpinnerAdapter(modeSpinner));
            // Any listener call this selection triggers finds position equal to selectedPosition
            // and does nothing.
            modeSpinner.setSelection(selectedPosition);
            // The schedule fragment has its view, and so its presenter, only from onStart on, so
            // the list mode chosen in onCreate is applied here.
            if (selectedPosition == 1) {
                scheduleFragment.showFirstPage();
            }
            applyTeamColors(team);
        } else {
            // Keeping the team's index here means the dropdown's first selection callback matches
            // it and doesn't replace the fragment.
            selectedPosition = clubListManager.findTeamPosition(team);
            showDropdown(new TeamListAdapter(clubListManager.getTeams(), imageLoader), selectedPosition, this);
        }
    }

    /**
     * With a null or empty state the activity opens in calendar mode; only "list" opens the list.
     */
    public static Intent createIntent(final Context context, final Team team, String state) {
        return new IntentBuilder(team)
                .withState(state)
                .build(context);
    }

    public static Intent createIntentWithDate(final Context context, final Team team, String state, String date) {
        IntentBuilder builder = new IntentBuilder(team)
                .withState(state);
        if (date != null) {
            // LocalDate.parse takes an ISO date string and throws on any other format; a null date
            // just leaves the extra out.
            builder.withDate(LocalDate.parse(date));
        }
        return builder.build(context);
    }

    public static void startScheduleActivity(final Context context, final Team team, String state) {
        context.startActivity(new IntentBuilder(team)
                .withState(state)
                .build(context));
    }

    Intent createGameIntent(final Game game) {
        return GameCenterActivity.createIntent(this, game.getGamePk().getValue());
    }

    @Override
    public void onScheduleSelected(final ScheduleDate scheduleDate, final String viewModePersistedFlag) {
        // Opens only the first game of the day; a null day or one with no games does nothing.
        if (null != scheduleDate) {
            final ArrayList<Game> games = scheduleDate.getGames();
            if(null != games && !games.isEmpty()) {
                startActivity(createGameIntent(games.get(0)));
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_schedule);

        Intent intent = getIntent();
        scheduleFragment = new ScheduleFragment();
        // Saved state wins over the intent, so a recreated screen keeps the team, date and mode
        // the user left it in.
        if (savedInstanceState != null) {
            team = savedInstanceState.getParcelable("team");
            date = (LocalDate) savedInstanceState.getSerializable("date");
            scheduleFragment.setDate(date);
            selectedPosition = savedInstanceState.getInt("position");
            // Position 0 (calendar) maps to showSecondPage and 1 (list) to showFirstPage, matching
            // onItemSelected.
            if (selectedPosition == 0) {
                scheduleFragment.showSecondPage();
            } else {
                scheduleFragment.showFirstPage();
            }
        } else {

            team = intent.getParcelableExtra("team");
            if (intent.hasExtra("scheduleDate")) {
                date = (LocalDate) intent.getSerializableExtra("scheduleDate");
            }
            scheduleFragment.setDate(date);
            String state = intent.getStringExtra("scheduleState");
            // Only the exact state "list" selects list mode; null, empty or any other text gives
            // calendar.
            if (TextUtils.isEmpty(state) || !"list".equals(state)) {
                selectedPosition = 0;
                scheduleFragment.showSecondPage();
            } else {
                selectedPosition = 1;
                scheduleFragment.showFirstPage();
            }
        }

        // The fragment reads team and date from these arguments; date is null when neither saved
        // state nor the intent had one.
        final Bundle args = new Bundle();
        args.putParcelable("argTeam", team);
        args.putSerializable("argDate", date);
        scheduleFragment.setArguments(args);

        // Replacing under one tag leaves a single schedule fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, scheduleFragment, "fragmentTag")
                .commit();
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (deviceType == Platform.Phone) {
            // Equal positions are ignored, so the spinner's initial callback and reselecting the
            // current mode don't reset the fragment.
            if (position != selectedPosition) {
                if (position == 0) {
                    scheduleFragment.showSecondPage();
                    selectedPosition = 0;
                    parent.clearFocus();
                } else {
                    scheduleFragment.showFirstPage();
                    selectedPosition = 1;
                    parent.clearFocus();
                }
            }
        } else {
            if (position != selectedPosition) {
                selectedPosition = position;
                // An empty club list keeps the old team but still rebuilds the fragment.
                if (clubListManager.getTeams().size() > 0) {
                    team = clubListManager.getTeams().get(position);
                }


                // The replacement fragment's arguments hold only the team.
                final Bundle args = new Bundle();
                args.putParcelable("argTeam", team);
                scheduleFragment = new ScheduleFragment();
                scheduleFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_container, scheduleFragment, "fragmentTag").commit();

            }
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so team and selectedPosition are already set when the toolbar is
        // built.
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on each resume, so coming back to the screen counts again; team may be null
        // here.
        trackPageView(team, "schedule");
        favoriteTracker.trackTeam(team);
    }

    /**
     * Reports the page as a screen state named by the team and the page ("bos:schedule"); with no
     * team, by the page alone.
     */
    private void trackPageView(Team team, String page) {
        Map<String, Object> data = new HashMap<>();
        String state = page;
        if (team != null) {
            data.put("team", team.getAbbreviation());
            // Locale.ROOT keeps the lowercase state the same whatever the device language.
            state = team.getAbbreviation().toLowerCase(Locale.ROOT) + ":" + page;
        }
        Analytics.trackState(state, data);
    }

    @Override
    protected void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys match the ones read back in onCreate.
        savedInstanceState.putParcelable("team", team);
        savedInstanceState.putSerializable("date", date);
        savedInstanceState.putInt("position", selectedPosition);
    }

    @Override
    public void onDateSelected(final LocalDate date) {
        // Kept so onSaveInstanceState can restore the last date shown.
        this.date = date;
    }



    /**
     * Two fixed entries, calendar then list, in the order the mode positions use.
     */
    private class ModeSpinnerAdapter extends BaseAdapter {
        Spinner spinner;

        ModeSpinnerAdapter(Spinner spinner) {
            this.spinner = spinner;

        }

        @Override
        public Object getItem(int position) {
            if (position == 0) {
                return getResources().getString(R.string.screaming_gc_calendar_title);
            }
            return getResources().getString(R.string.screaming_gc_list_title);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed spinner reuses the dropdown row, recoloured to a transparent background
            // and white text for the toolbar.
            View view = getDropDownView(position, convertView, parent);
            view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), android.R.color.transparent));
            ((TextView) view.findViewById(R.id.text)).setTextColor(
                    ContextCompat.getColor(parent.getContext(), R.color.white));
            return view;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.view_dropdown_item, parent, false);
            }

            ((TextView) convertView.findViewById(R.id.text)).setText((String) getItem(position));
            return convertView;
        }
    }

    /**
     * Its extra keys are the ones onCreate reads; date and state are added only when set, so
     * without them no date is chosen and calendar mode is used.
     */
    public static class IntentBuilder {

        Team team;
        LocalDate date;
        String state;

        public IntentBuilder(Team team) {
            this.team = team;
        }

        Intent build(final Context context) {
            final Intent intent = new Intent(context, ClubScheduleActivity.class);
            intent.putExtra("team", team);
            if (date != null) {
                intent.putExtra("scheduleDate", date);
            }
            if (!TextUtils.isEmpty(state)) {
                intent.putExtra("scheduleState", state);
            }
            return intent;
        }

        public IntentBuilder withDate(LocalDate date) {
            this.date = date;
            return this;
        }

        public IntentBuilder withState(String state) {
            this.state = state;
            return this;
        }
    }
}
