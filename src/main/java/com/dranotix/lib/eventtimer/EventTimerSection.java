/*
 * One cell of the countdown: a number, a unit label, and a colon that shares the counter's size
 * and color. Package-private setters store a value and push it to the child views. Each text or
 * size change ends in requestLayout, which this class overrides so the colon's visibility is
 * recomputed from the current label after every such change.
 */
package com.dranotix.lib.eventtimer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class EventTimerSection extends ConstraintLayout {

    private AppCompatTextView mTvCounter;
    private AppCompatTextView mTvLabel;
    private AppCompatTextView mTvColon;
    private int mCounterTextColor;
    private int mLabelTextColor;
    private float mCounterTextSize;
    private float mLabelTextSize;

    public EventTimerSection(Context context) {
        this(context, null);
    }

    public EventTimerSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventTimerSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The children are looked up right after inflation and given the default counter and label
     * texts, centered.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_event_timer_section, this);

        mTvCounter = (AppCompatTextView) findViewById(R.id.textViewCounter);
        mTvLabel = (AppCompatTextView) findViewById(R.id.textViewLabel);
        mTvColon = (AppCompatTextView) findViewById(R.id.textViewColon);

        mTvCounter.setText(context.getString(R.string.counter_default));
        mTvCounter.setGravity(Gravity.CENTER);

        mTvLabel.setText(context.getString(R.string.label_default));
        mTvLabel.setGravity(Gravity.CENTER);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        autoHideSecondsColon();
    }

    private void autoHideSecondsColon() {
        // The view fields are null until init has run, so an earlier call returns without touching
        // any view.
        if (mTvLabel == null) {
            return;
        }

        if (mTvColon == null) {
            return;
        }

        if (mTvLabel.getText() != null) {
            // The colon is hidden only when the label reads sec or secs, ignoring case, and is
            // shown for any other text. A null text also hides it.
            if (mTvLabel.getText().toString().equalsIgnoreCase("sec") || mTvLabel.getText().toString().equalsIgnoreCase("secs")) {
                mTvColon.setVisibility(GONE);
            } else {
                mTvColon.setVisibility(VISIBLE);
            }
        } else {
            mTvColon.setVisibility(GONE);
        }
    }

    void setLabelText(String labelText) {
        mTvLabel.setText(labelText);
        invalidate();
        requestLayout();
    }

    void setCountDownText(String countDownText) {
        mTvCounter.setText(countDownText);
        invalidate();
        requestLayout();
    }

    void setCounterTextSize(int counterTextSize) {
        this.mCounterTextSize = counterTextSize;
        applyCounterTextSize();
    }

    void setCounterTextColor(int counterTextColor) {
        this.mCounterTextColor = counterTextColor;
        applyCounterTextColor();
    }

    void setLabelTextSize(int labelTextSize) {
        this.mLabelTextSize = labelTextSize;
        applyLabelTextSize();
    }

    void setLabelTextColor(int labelTextColor) {
        mLabelTextColor = labelTextColor;
        applyLabelTextColor();
    }

    private void applyCounterTextSize() {
        mTvCounter.setTextSize(mCounterTextSize);
        // The colon takes the counter's size so both texts stay the same height.
        mTvColon.setTextSize(mCounterTextSize);
        invalidate();
        requestLayout();
    }

    private void applyCounterTextColor() {
        mTvCounter.setTextColor(mCounterTextColor);
        mTvColon.setTextColor(mCounterTextColor);
    }

    private void applyLabelTextSize() {
        mTvLabel.setTextSize(mLabelTextSize);
        invalidate();
        requestLayout();
    }

    private void applyLabelTextColor() {
        mTvLabel.setTextColor(mLabelTextColor);
    }
}
