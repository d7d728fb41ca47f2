/*
 * Shows a countdown to a target instant as a title plus four EventTimerSection children for days,
 * hours, minutes and seconds. The constructor chain inflates the layout, caches the children, then
 * reads XML attributes for sizes, colors, time zone, auto-start, title texts and tick interval.
 * setTimeInMillis stores the target epoch time and renders once. When auto-start is on, it also
 * replaces any running CountDownTimer, and each tick re-renders from the current clock rather than
 * from the tick's own remaining value. Public setters store a style value and push it to the
 * children at once, and the timer is cancelled when the view leaves its window.
 */
package com.dranotix.lib.eventtimer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class EventTimer extends ConstraintLayout {

    private static final String DEFAULT_TIMEZONE_ID = "UTC";
    /**
     * Unit constants are milliseconds per unit: 1,000 per second, 60,000 per minute, 3,600,000 per
     * hour and 86,400,000 per day. The display methods divide by them.
     */
    private static final long SECONDS_IN_MILLI = 1000;
    private static final long MINUTES_IN_MILLI = SECONDS_IN_MILLI * 60;
    private static final long HOURS_IN_MILLI = MINUTES_IN_MILLI * 60;
    private static final long DAYS_IN_MILLI = HOURS_IN_MILLI * 24;
    private AppCompatTextView mTvTitleLabel;
    private EventTimerSection mEventTimerSectionDays;
    private EventTimerSection mEventTimerSectionHours;
    private EventTimerSection mEventTimerSectionMinutes;
    private EventTimerSection mEventTimerSectionSeconds;
    /**
     * Null until the first start. Each start builds a new instance instead of reusing the old one.
     */
    private CountDownTimer countDownTimer;

    @Nullable
    private String mTimeZoneId;
    /**
     * Reused on every render to read the current time, so no new Calendar is built per tick.
     */
    private Calendar mCalendar;

    private int mTitleTextColor;
    private int mCounterTextColor;
    private int mLabelTextColor;

    /**
     * Only the public setters store these size fields. Sizes read from XML in init go straight to
     * the views and are not kept here.
     */
    private float mTitleTextSize;
    private int mCounterTextSize;
    private int mLabelTextSize;

    private boolean mAutoStart;
    private String mTitleTextFutureDate;
    private String mTitleTextPreviousDate;
    /**
     * Seconds between ticks, converted to milliseconds when the CountDownTimer is built.
     */
    private int mTickerInterval;
    /**
     * Target instant in epoch milliseconds. It stays 0 until setTimeInMillis is called.
     */
    private long futureMillis = 0;

    public EventTimer(Context context) {
        this(context, null);
    }

    public EventTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: the layout must be inflated before cacheViews can find the children, and the
     * children must be cached before sizes and colors are applied to them.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_event_timer, this);
        cacheViews();

        // Any attribute not set in XML falls back to the library's dimen, color, integer and
        // string resources read below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EventTimer, defStyleAttr, 0);

        try {
            final int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.EventTimer_titleTextSize,
                    getResources().getDimensionPixelSize(R.dimen.title_text_size));

            final int counterTextSize = typedArray.getDimensionPixelSize(R.styleable.EventTimer_counterTextSize,
                    getResources().getDimensionPixelSize(R.dimen.counter_text_size));

            final int labelTextSize = typedArray.getDimensionPixelSize(R.styleable.EventTimer_labelTextSize,
                    getResources().getDimensionPixelSize(R.dimen.label_text_size));

            applyInitialTextSizes(titleTextSize, counterTextSize, labelTextSize);

            mTitleTextColor = typedArray.getColor(R.styleable.EventTimer_titleTextColor,
                    getResources().getColor(R.color.title_text_color));

            mLabelTextColor = typedArray.getColor(R.styleable.EventTimer_labelTextColor,
                    getResources().getColor(R.color.label_text_color));

            mCounterTextColor = typedArray.getColor(R.styleable.EventTimer_counterTextColor,
                    getResources().getColor(R.color.counter_text_color));

            mTimeZoneId = typedArray.getString(R.styleable.EventTimer_timeZoneId);

            // A missing timeZoneId attribute falls back to UTC.
            if (mTimeZoneId == null) {
                mTimeZoneId = DEFAULT_TIMEZONE_ID;
            }
            mCalendar = Calendar.getInstance(TimeZone.getTimeZone(mTimeZoneId));

            // Auto-start is true when the attribute is absent.
            mAutoStart = typedArray.getBoolean(R.styleable.EventTimer_autoStart, true);

            // Either title text may stay null, which makes displayTitleText use its built-in
            // strings.
            mTitleTextFutureDate = typedArray.getString(R.styleable.EventTimer_titleTextFutureDate);

            mTitleTextPreviousDate = typedArray.getString(R.styleable.EventTimer_titleTextPreviousDate);

            mTickerInterval = typedArray.getInteger(R.styleable.EventTimer_tickerInterval, getResources().getInteger(R.integer.default_ticker_interval));

            applyInitialColorValues();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * The title size is applied in raw pixels. Counter and label sizes are divided by
     * scaledDensity because EventTimerSection hands them to TextView.setTextSize(float), which
     * reads sp. For example, 48 px at scaledDensity 3.0 gives 16 sp, and the int cast drops any
     * fraction.
     */
    private void applyInitialTextSizes(int titleTextSize, int counterTextSize, int labelTextSize) {
        mTvTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        int counterTextSizeNormalized = (int) (counterTextSize / getResources().getDisplayMetrics().scaledDensity);
        int labelTextSizeNormalized = (int) (labelTextSize / getResources().getDisplayMetrics().scaledDensity);

        mEventTimerSectionDays.setCounterTextSize(counterTextSizeNormalized);
        mEventTimerSectionHours.setCounterTextSize(counterTextSizeNormalized);
        mEventTimerSectionMinutes.setCounterTextSize(counterTextSizeNormalized);
        mEventTimerSectionSeconds.setCounterTextSize(counterTextSizeNormalized);

        mEventTimerSectionDays.setLabelTextSize(labelTextSizeNormalized);
        mEventTimerSectionHours.setLabelTextSize(labelTextSizeNormalized);
        mEventTimerSectionMinutes.setLabelTextSize(labelTextSizeNormalized);
        mEventTimerSectionSeconds.setLabelTextSize(labelTextSizeNormalized);
    }

    /**
     * findViewById searches the children inflated in init, so this must run after inflation. The
     * casts assume each id has the shown type.
     */
    private void cacheViews() {
        mTvTitleLabel = (AppCompatTextView) findViewById(R.id.textViewTitle);
        mEventTimerSectionDays = (EventTimerSection) findViewById(R.id.sectionDays);
        mEventTimerSectionHours = (EventTimerSection) findViewById(R.id.sectionHours);
        mEventTimerSectionMinutes = (EventTimerSection) findViewById(R.id.sectionMinutes);
        mEventTimerSectionSeconds = (EventTimerSection) findViewById(R.id.sectionSeconds);
    }

    private void applyInitialColorValues() {
        applyTitleTextColor();
        applyCounterTextColor();
        applyLabelTextColor();
    }

    /**
     * Start the timer automatically when the time is set
     *
     * @param autoStart the autostart value to set
     */
    public void setAutoStart(boolean autoStart) {
        // Only read by the next setTimeInMillis; a timer that is already running keeps going.
        this.mAutoStart = autoStart;
    }

    /**
     * Set milliseconds for the end date
     *
     * @param futureMillis milliseconds for the end date
     */
    public void setTimeInMillis(long futureMillis) {
        // Renders once immediately so the view shows the right values even without auto-start. The
        // old timer is cancelled before a new one starts so two never tick together.
        this.futureMillis = futureMillis;
        displayTime(this.futureMillis);
        if (mAutoStart) {
            cancelTimer();
            startCountDownTimer();
        }
    }

    /**
     * Set a time zone Id e.g "America/New_York" for the calendar. Use {@link java.util.TimeZone#getID()}.
     *
     * @param timeZoneId the zoneId to set
     */
    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
        // Nothing is redrawn here; the new calendar is first used on the next render.
        mCalendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
    }

    /**
     * Set size of the title text in {@link EventTimer}
     *
     * @param titleTextSize the size of the title text in {@link EventTimer}
     */
    public void setTitleTextSize(int titleTextSize) {
        // Stored as sp, since applyTitleTextSizeValue calls setTextSize(float) without a unit.
        this.mTitleTextSize = titleTextSize;
        applyTitleTextSizeValue();
    }

    /**
     * Set color of the title text of {@link EventTimer}
     *
     * @param titleTextColor the color of the title text in {@link EventTimer}
     */
    public void setTitleTextColor(int titleTextColor) {
        this.mTitleTextColor = titleTextColor;
        applyTitleTextColor();
    }

    /**
     * Set color of labels e.g (Days|Hours|...)
     *
     * @param labelTextColor the color of the labels
     */
    public void setLabelTextColor(int labelTextColor) {
        this.mLabelTextColor = labelTextColor;
        applyLabelTextColor();
    }

    /**
     * Set size of texts e.g 00 in counters
     *
     * @param counterTextSize the text size of the counters
     */
    public void setCounterTextSize(int counterTextSize) {
        // Passed to each section unchanged, so it is in sp, unlike the pixel dimension read from
        // XML in init.
        this.mCounterTextSize = counterTextSize;
        applyCounterTextSizeValue();
    }

    /**
     * Set color of texts in counters e.g 00
     *
     * @param counterTextColor the text color of the counters
     */
    public void setCounterTextColor(int counterTextColor) {
        this.mCounterTextColor = counterTextColor;
        applyCounterTextColor();
    }

    /**
     * Set the size of the label e.g Days|Hours|..
     *
     * @param labelTextSize the text size of the labels
     */
    public void setLabelTextSize(int labelTextSize) {
        this.mLabelTextSize = labelTextSize;
        applyLabelTextSizeValue();
    }

    /**
     * Restarts the timer, e.g. when the autoStart parameter is set to false.
     */
    public void startTimer() {
        // Cancelling first means repeated calls leave a single timer. The countdown uses whatever
        // futureMillis was last set.
        cancelTimer();
        startCountDownTimer();
    }

    /**
     * Stops the timer in any state.
     */
    public void stopTimer() {
        cancelTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks once the view is detached so no further updates are sent to it.
        cancelTimer();
    }

    private void applyTitleTextColor() {
        mTvTitleLabel.setTextColor(mTitleTextColor);
    }

    private void applyTitleTextSizeValue() {
        mTvTitleLabel.setTextSize(mTitleTextSize);
        // A text-size change alters measured size, so both a redraw and a new layout pass are
        // requested.
        invalidate();
        requestLayout();
    }

    private void applyCounterTextSizeValue() {
        mEventTimerSectionDays.setCounterTextSize(mCounterTextSize);
        mEventTimerSectionHours.setCounterTextSize(mCounterTextSize);
        mEventTimerSectionMinutes.setCounterTextSize(mCounterTextSize);
        mEventTimerSectionSeconds.setCounterTextSize(mCounterTextSize);
        invalidate();
        requestLayout();
    }

    private void applyLabelTextSizeValue() {
        mEventTimerSectionDays.setLabelTextSize(mLabelTextSize);
        mEventTimerSectionHours.setLabelTextSize(mLabelTextSize);
        mEventTimerSectionMinutes.setLabelTextSize(mLabelTextSize);
        mEventTimerSectionSeconds.setLabelTextSize(mLabelTextSize);
        invalidate();
        requestLayout();
    }

    private void applyLabelTextColor() {
        mEventTimerSectionDays.setLabelTextColor(mLabelTextColor);
        mEventTimerSectionHours.setLabelTextColor(mLabelTextColor);
        mEventTimerSectionMinutes.setLabelTextColor(mLabelTextColor);
        mEventTimerSectionSeconds.setLabelTextColor(mLabelTextColor);
    }

    private void applyCounterTextColor() {
        mEventTimerSectionDays.setCounterTextColor(mCounterTextColor);
        mEventTimerSectionHours.setCounterTextColor(mCounterTextColor);
        mEventTimerSectionMinutes.setCounterTextColor(mCounterTextColor);
        mEventTimerSectionSeconds.setCounterTextColor(mCounterTextColor);
    }

    /**
     * The null check covers calls before the first start. The field keeps the cancelled timer
     * afterwards.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCountDownTimer() {
        // The CountDownTimer gets futureMillis as its length and the ticker interval in
        // milliseconds. For example, an interval of 1 gives ticks every 1,000 ms.
        countDownTimer = new CountDownTimer(futureMillis, TimeUnit.SECONDS.toMillis(mTickerInterval)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick recomputes from the clock through displayTime and ignores
                // millisUntilFinished.
                displayTime(futureMillis);
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Splits futureMillis minus now into units, each display method taking the remainder the
     * previous one returns, so the days, hours, minutes, seconds order is required. For example,
     * 93,784,000 ms gives 1 day with 7,384,000 left, then 2 hours with 184,000 left, then 3
     * minutes with 4,000 left, then 4 seconds, shown as 01, 02, 03, 04.
     */
    private void displayTime(long futureMillis) {
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        long timeRemaining = (long) Math.floor(futureMillis - mCalendar.getTimeInMillis());

        // The title is chosen from the full difference before it is split.
        displayTitleText(timeRemaining);

        timeRemaining = displayDays(timeRemaining);
        timeRemaining = displayHours(timeRemaining);
        timeRemaining = displayMinutes(timeRemaining);
        displaySeconds(timeRemaining);
    }

    /**
     * Zero or less counts as the event having started. A null custom text falls back to the
     * library string for that case.
     */
    private void displayTitleText(long timeRemaining) {
        if (timeRemaining > 0) {

            if (mTitleTextFutureDate != null) {
                mTvTitleLabel.setText(mTitleTextFutureDate);
            } else {
                mTvTitleLabel.setText(getResources().getString(R.string.title_default_text));
            }

        } else {
            if (mTitleTextPreviousDate != null) {
                mTvTitleLabel.setText(mTitleTextPreviousDate);
            } else {
                mTvTitleLabel.setText(getResources().getString(R.string.title_event_started_text));
            }
        }
    }

    /**
     * After the event the remainder is negative, and Java's division and % keep the sign, so every
     * unit is zero or negative. The < 10 test is then true, and Math.abs with %02d shows the
     * magnitude: -90,000 ms shows 01 minute and 30 seconds. The plural lookup receives the signed
     * count.
     */
    private void displaySeconds(long timeRemaining) {
        // The input is already under one minute, so this is 0 to 59 in magnitude.
        final long seconds = timeRemaining / SECONDS_IN_MILLI;
        mEventTimerSectionSeconds.setLabelText(getResources().getQuantityString(R.plurals.second_plural, (int) seconds));
        // Values below 10 get a leading zero, so 7 shows as 07; larger values print as they are.
        if (seconds < 10) {
            mEventTimerSectionSeconds.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(seconds)));
        } else {
            mEventTimerSectionSeconds.setCountDownText(String.valueOf(Math.abs(seconds)));
        }
    }

    private long displayMinutes(long timeRemaining) {
        final long minutes = timeRemaining / MINUTES_IN_MILLI;
        mEventTimerSectionMinutes.setLabelText(getResources().getQuantityString(R.plurals.minute_plural, (int) minutes));
        if (minutes < 10) {
            mEventTimerSectionMinutes.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(minutes)));
        } else {
            mEventTimerSectionMinutes.setCountDownText(String.valueOf(Math.abs(minutes)));
        }
        // Only the part below one minute is passed on to displaySeconds.
        timeRemaining = timeRemaining % MINUTES_IN_MILLI;
        return timeRemaining;
    }

    private long displayHours(long timeRemaining) {
        final long hours = timeRemaining / HOURS_IN_MILLI;
        mEventTimerSectionHours.setLabelText(getResources().getQuantityString(R.plurals.hour_plural, (int) hours));
        if (hours < 10) {
            mEventTimerSectionHours.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(hours)));
        } else {
            mEventTimerSectionHours.setCountDownText(String.valueOf(Math.abs(hours)));
        }
        // Only the part below one hour is passed on to displayMinutes.
        timeRemaining = timeRemaining % HOURS_IN_MILLI;
        return timeRemaining;
    }

    private long displayDays(long timeRemaining) {
        // Days are not capped, so 123 days print as 123.
        final long days = timeRemaining / DAYS_IN_MILLI;
        mEventTimerSectionDays.setLabelText(getResources().getQuantityString(R.plurals.day_plural, (int) days));
        if (days < 10) {
            mEventTimerSectionDays.setCountDownText(String.format(Locale.getDefault(), "%02d", Math.abs(days)));
        } else {
            mEventTimerSectionDays.setCountDownText(String.valueOf(Math.abs(days)));
        }
        // Only the part below one day is passed on to displayHours.
        timeRemaining = timeRemaining % DAYS_IN_MILLI;
        return timeRemaining;
    }
}
