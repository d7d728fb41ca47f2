/*
 * Shows a scoreboard date bar with a date label and previous/next arrows, acting as the view for a
 * date presenter and hosting a child scoreboard fragment for the chosen date. The presenter runs
 * between onStart and onStop. Clicks on the label and arrows go to the presenter, which calls back
 * to change arrow visibility, open the calendar or show a date. Showing a date sets the label and
 * swaps in a fresh child scoreboard. The calendar is opened with request code 100, and an OK
 * result hands the picked date back to the presenter.
 */
package com.obdezo.tv.scores.viewcontrollers;

import com.obdezo.tv.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.tv.calendar.viewcontrollers.activities.CalendarActivity;
import com.obdezo.tv.rogers.RogersAuthManager;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import unnamed.ScoreboardDatePresenter;
import unnamed.ScoreboardDateView;

public class ScoreboardDateFragment extends BaseViewControllerFragment implements ScoreboardDateView {

    @BindView(R.id.activity_scoreboard_logo)
    AppCompatImageView logo;
    @BindView(R.id.next_score)
    ImageView next;
    @BindView(R.id.previous_score)
    ImageView previous;
    @BindView(R.id.select_date)
    TextView date;

    @Inject
    ScoreboardDatePresenter presenter;
    @Inject
    RogersAuthManager authManager;

    /**
     * Set in onPause and not cleared here, so every resume after the first pause puts focus back
     * on the date label.
     */
    private boolean paused;

    public static ScoreboardDateFragment newInstance() {
        return new ScoreboardDateFragment();
    }


    @Override
    protected Integer getBackgroundResId() {
        return R.drawable.tv_background;
    }

    FragmentActivity getHostActivity() {
        return super.getBaseActivity();
    }

    /**
     * Returns null when there are no arguments or no "KEY_DATE" entry; newInstance sets no
     * arguments.
     */
    public LocalDate getDateArgument() {
        Bundle arguments = getArguments();
        return arguments != null ? (LocalDate) arguments.getSerializable("KEY_DATE") : null;
    }

    @Override
    public void closeSelf() {
        // Uses the host activity's fragment manager, so the host must have added this fragment
        // there.
        FragmentManager fragmentManager = getHostActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().remove(this).commit();
    }

    @Override
    public void showPlaceholderLogo() {
        logo.setImageResource(R.drawable.tv_logo);
    }

    @Override
    public void setNextVisible(boolean visible) {
        // Focus must be reassigned when views are hidden or shown.
        if (!visible) {
            date.requestFocus();
        }

        // Hidden arrows are made unfocusable so D-pad moves cannot land on them; INVISIBLE rather
        // than GONE keeps the label in place.
        next.setFocusable(visible);

        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        if (next.getVisibility() != visibility) {
            next.setVisibility(visibility);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 matches openCalendar; a cancelled calendar or any other request falls through
        // to super, so the presenter never sees it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.onDateSelected((LocalDate) data.getSerializableExtra("KEY_SELECTED_DATE"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater,container, savedInstanceState, R.layout.tv_fragment_scoreboard_date);
    }

    /**
     * The ids are not given here; the generated binding attaches this method to the date label,
     * and the next and previous handlers to their arrows.
     */
    @OnClick
    public void onDateClick(View view) {
        if (presenter != null) {
            presenter.onDateClicked();
        }
    }

    @OnClick
    public void onNextClick(View view) {
        if (presenter != null) {
            presenter.onNextClicked();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @OnClick
    public void onPrevClick(View view) {
        if (presenter != null) {
            presenter.onPreviousClicked();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume so initial focus is left to the layout.
        if (paused) {
            requestDateFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called without a null check, so injection must have filled presenter before onStart.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPreviousVisible(boolean visible) {
        // Focus must be reassigned when views are hidden or shown.
        if (!visible) {
            date.requestFocus();
        }

        // Same focus and visibility rules as setNextVisible, applied to the previous arrow.
        previous.setFocusable(visible);
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        if (previous.getVisibility() != visibility) {
            previous.setVisibility(visibility);
        }
    }

    @Override
    public void openCalendar(LocalDate date) {
        // The result key passed here is the one onActivityResult reads the picked date from.
        startActivityForResult(CalendarActivity.createIntent(getBaseActivity(), date, "KEY_SELECTED_DATE"), 100);
    }

    @Override
    public void showDate(LocalDate date,String dateText) {
        this.date.setText(dateText);
        // Each call replaces the child in scores_fragment with a new scoreboard for the date; the
        // child fragment manager ties its lifecycle to this fragment.
        ScoreboardFragment scoreboardFragment = ScoreboardFragment.newInstance(date);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().replace(com.obdezo.core.R.id.scores_fragment, scoreboardFragment).commit();
    }

    @Override
    public void requestDateFocus() {
        date.requestFocus();
    }
}
