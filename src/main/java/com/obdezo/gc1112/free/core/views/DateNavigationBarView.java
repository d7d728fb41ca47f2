/*
 * Shows one date between previous and next buttons and steps it a day at a time, repeating while a
 * button is held. On creation it injects its dependencies, binds its views and requests the
 * scoreboard config. Once the config arrives, dateProvider builds the ScoreboardCalendar that
 * holds the current date, and the label and the button visibility are refreshed. A press steps
 * once through navigate, and NavigationHandler keeps stepping on a timer until release. On
 * release, navigate(0) reports the final date. The listener gets onDateNavigated for each step and
 * onDateChanged on release or a direct set.
 */
package com.obdezo.gc1112.free.core.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.DeviceDateFormatter;
import unnamed.DateProvider;
import unnamed.Logger;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;

public class DateNavigationBarView extends FrameLayout {

    @Inject protected ConfigManager configManager;
    @Inject protected DateProvider dateProvider;
    @BindView(R.id.dateNavigationContainer)
    LinearLayout dateNavigationContainer;
    @BindView(R.id.previousButton)
    public ImageButton previousButton;
    @BindView(R.id.nextButton)
    public ImageButton nextButton;
    @BindView(R.id.dateLabel)
    TextView dateLabel;

    /**
     * Holds a single listener: setOnDateChangedListener replaces it, and null stops all
     * notifications.
     */
    DateChangeListener listener;
    protected SimpleDateFormat dateFormat;
    private long counter; // Counter used to check how long next or previous are being pressed
    /**
     * Posts the repeat steps while a button is held: message 0 steps back and message 1 steps
     * forward.
     */
    NavigationHandler handler;
    /**
     * Null until the scoreboard config arrives. While it is null, navigate returns without doing
     * anything.
     */
    protected ScoreboardCalendar calendar;
    protected ScoreboardConfig scoreboardConfig;

    /**
     * Holds the view only weakly, so pending messages do not keep it alive. Each message steps
     * once and posts itself again, so stepping continues until the touch handler removes the
     * messages.
     */
    static class NavigationHandler extends Handler {
        WeakReference<DateNavigationBarView> viewRef;

        public NavigationHandler(DateNavigationBarView view){
            this.viewRef = new WeakReference<>(view);
        }

        DateNavigationBarView getView(){
            return viewRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            long timer = getView().getCounter();
            long delay;

            // The delay is chosen from the counter before it is incremented. After the first
            // repeat at 300 ms, eight repeats come 225 ms apart (counter 0 through 7, until about
            // 2100 ms). From counter 8 onward they come every 150 ms.
            if(timer > 7) {
                delay = 150;
            } else {
                delay = 225;
            }

            if (0 == msg.what) {
                //go back
                getView().navigate(2);
                sendEmptyMessageDelayed(0, delay);
            }else if ( 1 == msg.what) {
                // go forward
                getView().navigate(1);
                sendEmptyMessageDelayed(1, delay);
            }

            getView().incrementCounter();
        }
    }

    public DateNavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateNavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated before ButterKnife.bind can find the views. Injection must come
     * before loadScoreboardConfig, which uses configManager and dateProvider.
     */
    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_date_navigation, this);
        NHLApplication application = (NHLApplication) context.getApplicationContext();
        application.getApplicationComponent().inject(this);
        ButterKnife.bind(this);

        handler = new DateNavigationBarView.NavigationHandler(this);
        dateFormat = getDateDisplayFormat();
        // LocalDate.toDate gives midnight in the default zone, so formatting in that same zone
        // keeps the label on the calendar's day.
        dateFormat.setTimeZone(TimeZone.getDefault());
        loadScoreboardConfig();
    }

    private void onConfigLoaded(ScoreboardConfig config) throws Exception {
        scoreboardConfig = config;
        calendar = dateProvider.createCalendar(scoreboardConfig);
        updateDateControls();
    }

    /**
     * Errors are only logged. calendar stays null, so the buttons do not navigate.
     */
    private static void onConfigError(Throwable throwable) throws Exception {
        Logger.logError(throwable, "setupCalendar Error");
    }

    public void setDateBackgroundColor(int dateBackgroundColor) {
        dateNavigationContainer.setBackgroundColor(dateBackgroundColor);
    }

    public void setDateTextColor(String dateTextColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        dateLabel.setTextColor(Color.parseColor(dateTextColor));
    }

    public void setDateLabelOnClickListener(OnClickListener onClickListener) {
        dateLabel.setOnClickListener(onClickListener);
        // Passing null also turns off clicking and focus, so the label stops acting as a button.
        dateLabel.setClickable(onClickListener != null);
        dateLabel.setFocusable(onClickListener != null);
    }

    public interface DateChangeListener {
        void onDateChanged(LocalDate date);

        void onDateNavigated(LocalDate date);

        void onPreviousReleased();

        void onPreviousPressed();
    }

    public void notifyDateChanged() {
        if (listener != null) {
            listener.onDateChanged(getDisplayedDate());
        }
    }

    public void notifyNextDate() {
        if (listener != null) {
            listener.onDateNavigated(getDisplayedDate());
        }
    }

    public void incrementCounter() {
        counter++;
    }

    String getCalendarDateLabel() {
        Date date = calendar.getCalendar().toDate();

        return dateFormat.format(date);
    }

    public long getCounter(){
        return counter;
    }

    public SimpleDateFormat getDateDisplayFormat(){
        return DeviceDateFormatter.createFormat("EEE, MMM d");
    }

    public LocalDate getDisplayedDate(){
        return calendar.getCalendar();
    }

    /**
     * Option 1 steps forward and option 2 steps back. Option 0 leaves the date unchanged and only
     * re-announces it. Any other value throws IllegalArgumentException.
     */
    public void navigate(int option) throws IllegalArgumentException {
        boolean couldNavigate;

        if (calendar == null) {
            return;
        }

        //set current date and go forwards/backwards
        switch(option) {

            case 0: // zero case just to check values
                couldNavigate = true;
                break;

            case 1:
                // +1 case
                couldNavigate = calendar.incrementDate();
                break;

            case 2:
                // -1 case
                couldNavigate = calendar.decrementDate();
                break;
            default:
                throw new IllegalArgumentException(String.format("Cannot navigate with argument %d. Use MESSAGE_NEXT or MESSAGE_PREVIOUS " +
                        "instead.", option));
        }

        // The calendar refuses the step at the edge of its range. In that case the date, the
        // listener and the controls stay as they were.
        if (!couldNavigate) {
            Logger.log("Failed to increment/decrement the scoreboard date. Navigation will not occur!");
        } else {
            // Steps report through onDateNavigated, and option 0, used on release, reports through
            // onDateChanged.
            if(option == 1 || option == 2) {
                notifyNextDate();
            } else {
                notifyDateChanged();
            }
            updateDateControls();
        }
    }

    /**
     * Sets the date to the date specified, without checking it against the valid date range
     * @param date A LocalDate to set the calendar to
     * @return true, the calendar is always set
     * */
    public boolean setDisplayedDate(LocalDate date) {
        return setDisplayedDateChecked(date, true);
    }

    /**
     * When unchecked is true, the date is set without any range check. When it is false, a date
     * outside the calendar's ranges returns false and changes nothing.
     */
    public boolean setDisplayedDateChecked(LocalDate date, boolean unchecked) {
        if(unchecked || calendar.isDateWithinDateRanges(date)) {
            calendar.setDate(date);
            notifyDateChanged();
            updateDateControls();
            return true;
        }

        return false;
    }

    protected void loadScoreboardConfig() {
        final DateNavigationBarView view = this;
        // Results are delivered on the main thread, because onConfigLoaded updates views.
        configManager.getScoreboardConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> view.onConfigLoaded(config), e->onConfigError(e));
    }

    protected void updateDateControls() {
        String date = getCalendarDateLabel();
        dateLabel.setText(date);

        // INVISIBLE rather than GONE keeps each button's space at the first and last day.
        nextButton.setVisibility(calendar.isLastDay() ? INVISIBLE : VISIBLE);
        previousButton.setVisibility(calendar.isFirstDay() ? INVISIBLE : VISIBLE);
    }

    @OnTouch
    public boolean nextButtonTouch(View v, MotionEvent event) {
        // A press tints the button, steps once at once, and starts repeating after 300 ms.
        // Returning true consumes the event, so the later UP or CANCEL reaches this method.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            nextButton.setBackgroundColor(Color.parseColor("#33000000"));
            navigate(1);
            handler.sendEmptyMessageDelayed(1, 300);
            return true;
        } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release resets the repeat speed and cancels the pending step, then navigate(0)
            // reports the date the user stopped on.
            counter = 0;
            handler.removeMessages(1);
            navigate(0);
            nextButton.setBackgroundColor(Color.parseColor("#00000000"));
            return true;
        }
        // Other actions, such as moves, are not consumed.
        return false;
    }

    @OnTouch
    public boolean previousButtonTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            previousButton.setBackgroundColor(Color.parseColor("#33000000"));
            navigate(2);
            handler.sendEmptyMessageDelayed(0, 300);
            // Only the previous button tells the listener about press and release.
            if(null != this.listener){
                this.listener.onPreviousPressed();
            }
            return true;
        } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            counter = 0;
            handler.removeMessages(0);
            navigate(0);
            previousButton.setBackgroundColor(Color.parseColor("#00000000"));
            if(null != this.listener){
                this.listener.onPreviousReleased();
            }
            return true;
        }
        return false;
    }

    public void setOnDateChangedListener(DateChangeListener listener) {
        this.listener = listener;
    }
}
