/*
 * Screen that lets the user pick a date and hands it back to the caller as an activity result. The
 * caller builds the launch intent with createIntent, passing the starting date and the extra key
 * under which the chosen date is returned. The injected presenter is started in onStart and
 * stopped in onStop. In between it drives this view through showCalendar, setNextVisible,
 * setPreviousVisible and returnDate. Clicks on the previous and next arrows, and days picked in
 * the grid fragment, are forwarded to it.
 */
package com.obdezo.tv.calendar.viewcontrollers.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.tv.R;
import com.obdezo.tv.calendar.viewcontrollers.fragment.CalendarGridFragment;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.CalendarPresenter;
import unnamed.CalendarView;
import unnamed.DateSelectionListener;

public class CalendarActivity extends BaseActivity implements CalendarView, DateSelectionListener {

    @Inject
    CalendarPresenter presenter;

    @BindView(R.id.next)
    ImageView next;

    @BindView(R.id.previous)
    ImageView previous;

    @BindView(R.id.rogers_banner)
    ImageView rogersBanner;

    @BindView(R.id.date)
    TextView date;

    /**
     * Both extras are read back later from getIntent(): KEY_DATE by getInitialDate and
     * KEY_RESULT_KEY by getResultKey, so these key strings must match those readers.
     */
    public static Intent createIntent(Context context, LocalDate initialDate, String resultKey) {
        Intent intent = new Intent(context, CalendarActivity.class);
        intent.putExtra("KEY_DATE", initialDate);
        intent.putExtra("KEY_RESULT_KEY", resultKey);
        return intent;
    }

    /**
     * Returns null when the activity has no intent or the extra was never set.
     */
    private String getResultKey() {
        String resultKey = null;
        Intent intent = getIntent();
        if (intent != null) {
            resultKey = intent.getStringExtra("KEY_RESULT_KEY");
        }
        return resultKey;
    }

    @Override
    public void returnDate(LocalDate date) {
        Intent data = new Intent();
        // The date is stored under the key the caller passed to createIntent, so the caller must
        // read the result data with that same key.
        data.putExtra(getResultKey(), date);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_calendar);
    }

    public LocalDate getInitialDate() {
        Intent intent = getIntent();
        LocalDate date = null;

        if (intent != null) {
            date = (LocalDate) intent.getSerializableExtra("KEY_DATE");
        }

        // Falls back to today's date when no date extra was passed, so this never returns null.
        return date == null ? new LocalDate() : date;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onDateSelected(LocalDate date) {
        presenter.onDateSelected(date);
    }

    @Override
    public void setNextVisible(boolean visible) {
        // Focus moves to the opposite arrow before next becomes unfocusable and invisible, so
        // D-pad focus is not left on a hidden view.
        if (!visible) {
            previous.requestFocus();
        }
        next.setFocusable(visible);

        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // Visibility is only written when it changes. INVISIBLE rather than GONE keeps the arrow's
        // space, so the layout does not shift.
        if (next.getVisibility() != visibility) {
            next.setVisibility(visibility);
        }
    }

    @OnClick(R.id.next)
    public void onNextClick(View view) {
        presenter.onNextClicked();
    }

    @OnClick(R.id.previous)
    public void onPreviousClick(View view) {
        presenter.onPreviousClicked();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPreviousVisible(boolean visible) {
        // Mirrors setNextVisible: focus moves to the next arrow before previous is hidden.
        if (!visible) {
            next.requestFocus();
        }

        previous.setFocusable(visible);

        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        if (previous.getVisibility() != visibility) {
            previous.setVisibility(visibility);
        }
    }

    @Override
    public void showCalendar(LocalDate localDate, String formattedDate) {
        date.setText(formattedDate);

        // Each call replaces whatever grid fragment is in the container with a fresh one for
        // localDate, rather than updating the existing grid.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.calendar_grid_container, CalendarGridFragment.newInstance(localDate))
                .commit();
    }

}
