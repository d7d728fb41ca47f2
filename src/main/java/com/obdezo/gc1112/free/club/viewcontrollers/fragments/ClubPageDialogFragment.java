/*
 * Shows a hint about club pages as an alert whose message mixes styled text with an inline icon.
 * onCreateDialog injects the dependencies, builds the message and reports that the dialog was
 * shown. onDismiss records the hint as shown and reports the dismissal.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import androidx.fragment.app.DialogFragment;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import unnamed.ClubPageAnalyticsTracker;
import dagger.android.support.AndroidSupportInjection;

public class ClubPageDialogFragment extends DialogFragment {

    @Inject
    ClubPageAnalyticsTracker tracker;
    @Inject
    PreferencesHelper settings;

    public static ClubPageDialogFragment newInstance() {
        ClubPageDialogFragment instance = new ClubPageDialogFragment();

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection runs here, before tracker and settings are first used; onDismiss relies on it
        // having run.
        AndroidSupportInjection.inject(this);
        SpannableStringBuilder sb = new SpannableStringBuilder();

        sb.append(getString(R.string.club_page_dialog_body1));
        // INCLUSIVE_EXCLUSIVE keeps text appended at the end outside this span, so body2 stays
        // unstyled.
        sb.setSpan(new TextAppearanceSpan(getActivity(), R.style.NHL_Roboto_Normal_Small), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sb.append(getString(R.string.club_page_dialog_body2));

        int body3Start = sb.length();
        // The token is passed as the format argument, so it lands wherever the string resource
        // puts its placeholder.
        sb.append(getString(R.string.club_page_dialog_body3, "{{icn_carrot}}"));
        sb.setSpan(new TextAppearanceSpan(getActivity(), R.style.NHL_Roboto_Normal_Small), body3Start, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int imageIndex = sb.toString().indexOf("{{icn_carrot}}");
        // Set an image
        sb.setSpan(new ImageSpan(getActivity(), R.drawable.icn_carrrot), imageIndex, imageIndex + "{{icn_carrot}}".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This is reported each time onCreateDialog builds a dialog.
        tracker.onDialogShown();

        return new AlertDialog.Builder(getContext())
                .setMessage(sb)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Any dismissal, not only the OK button, marks the team page hint as shown.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        settings.setTeamHintShown(true);
        tracker.onDialogDismissed();
        super.onDismiss(dialog);
    }
}
