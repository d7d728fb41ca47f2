/*
 * A preference that shows its options as a RadioGroup and stores the key of the checked option as
 * a string. Options must be added before onCreateView, which inflates one child per option: a
 * message TextView for an EditTextPreference and a RadioButton for any other. onBindView then
 * fills the children in the same order as options and checks the button whose key equals the
 * stored value. onCheckedChanged stores the key of a newly checked button.
 */
package com.obdezo.gc1112.free.onboarding.model;

import android.content.Context;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

import java.util.ArrayList;
import java.util.List;

public class BamSingleSelectionPreference extends Preference implements RadioGroup.OnCheckedChangeListener {

    List<Preference> options;

    public BamSingleSelectionPreference(Context context) {
        super(context);
    }

    public static BamSingleSelectionPreference newInstance(Context context) {
        BamSingleSelectionPreference result = new BamSingleSelectionPreference(context);
        result.setWidgetLayoutResource(R.layout.onboarding_single_selection_widget);
        result.setPersistent(true);

        return result;
    }

    public void addPreference(Preference preference) {
        if (options == null) {
            options = new ArrayList<>();
        }

        options.add(preference);
    }

    @Override
    protected void onBindView(View view) {
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.single_selection_layout);
        // Detaching the listener keeps clearCheck and the setChecked calls below from reaching
        // onCheckedChanged, so restoring the view never writes a value.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();

        String entryValue = getPersistedString(null);

        final int n = radioGroup.getChildCount();
        boolean firstItem = true;

        for (int i = 0; i < n; ++i) {
            View childView = radioGroup.getChildAt(i);
            // Children are matched to options by index, so there must be at least as many options
            // as children.
            Preference preference = options.get(i);
            // RadioButton is a subclass of TextView, so this test must come before the TextView
            // branch.
            if (childView instanceof RadioButton) {
                RadioButton rb = (RadioButton) childView;

                rb.setText(preference.getTitle());
                rb.setTag(preference.getKey());

                // When nothing is stored, only the first RadioButton is checked. With options
                // [message, A, B], that is A.
                if (firstItem && entryValue == null) {
                    rb.setChecked(true);
                    firstItem = false;
                } else if (preference.getKey() != null && preference.getKey().equals(entryValue)) {
                    rb.setChecked(true);
                }
            } else if (childView instanceof TextView) {
                // A plain TextView child is assumed to belong to an EditTextPreference option, and
                // it shows that option's text.
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                TextView tv = (TextView) childView;

                tv.setText(editTextPreference.getText());
            }
        }

        radioGroup.setOnCheckedChangeListener(this);
        super.onBindView(view);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The tag holds the option's key, set in onBindView.
        View rb = radioGroup.findViewById(checkedId);

        persistString((String) rb.getTag());
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.single_selection_layout);

        // When no options were added, the group stays empty.
        for (int i = 0; options != null && i < options.size(); ++i) {
            Preference option = options.get(i);
            if (option instanceof EditTextPreference) {
                TextView tv = (TextView) inflater.inflate(R.layout.onboarding_single_selection_message, radioGroup, false);
                radioGroup.addView(tv);
            } else {
                RadioButton rb = (RadioButton) inflater.inflate(R.layout.onboarding_single_selection_option, radioGroup, false);
                radioGroup.addView(rb);
            }
        }

        // Returns the inflated parent view that contains the radio group.
        return view;
    }

    @Override
    public void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        super.onSetInitialValue(restoreValue, defaultValue);

        if (restoreValue) {
            // if there's nothing persisted, we need to store something
            if (getPersistedString(null) == null && defaultValue != null) {
                // Storing the default here lets onBindView find a value and check the matching
                // option.
                persistString((String) defaultValue);
            }
        }
    }
}
