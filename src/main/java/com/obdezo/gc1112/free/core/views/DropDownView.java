/*
 * Shows the current choice as a text label over a hidden spinner, and turns taps on the whole
 * frame into spinner clicks so its dropdown opens. The spinner's selection callback updates the
 * label from the adapter passed to setAdapter and relays the event to an optional outside
 * listener. Selection changes through setSelection or setInitialSelection. setText changes the
 * label directly until the next selection callback.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.obdezo.gc1112.free.R;

import unnamed.BaseSpinnerAdapter;

/**
 * A view that shows the text of the selected item and opens a spinner when clicked.
 * Adapter implementations must implement BaseSpinnerAdapter.
 */
public class DropDownView extends FrameLayout {

    private TextView textView;
    private AppCompatSpinner spinner;
    /**
     * Optional outside listener; while it is null, selection events only update the label.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Kept beside the spinner's own adapter so selection callbacks can ask it for item labels;
     * until it is set, selections leave the label unchanged.
     */
    private BaseSpinnerAdapter adapter;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.view_dropdown, this);

        spinner = findViewById(R.id.action_bar_spinner);
        textView = findViewById(R.id.mode);

        // Taps on this frame become a spinner click, which opens its dropdown.
        setOnClickListener(this::performSpinnerClick);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The outside listener is skipped when the callback has no item view, but the
                // label below is still updated from the position.
                if (itemSelectedListener != null && view != null) {
                    itemSelectedListener.onItemSelected(parent, view, position, id);
                }

                if (adapter != null) {
                    textView.setText(adapter.getItemLabel(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onNothingSelected(parent);
                }
            }
        });
    }

    private void performSpinnerClick(View view) {
        spinner.performClick();
    }

    public void setAdapter(BaseSpinnerAdapter adapter) {
        this.adapter = adapter;
        spinner.setAdapter(adapter);
    }

    /**
     * Tags the spinner's selection as already initialised, then selects the given position.
     */
    public void setInitialSelection(int position) {
        spinner.setTag(R.id.selected_position, true);
        spinner.setSelection(position);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public void setText(String string) {
        textView.setText(string);
    }
}
