/*
 * Shows a dialog with no frame whose whole view is the progress layout, and which the user cannot
 * dismiss. Callers build it through newInstance, which attaches an empty argument bundle.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.obdezo.gc1112.free.R;

/**
 * Retained, non-cancelable dialog that only shows a progress indicator.
 */
public class EmptyProgressDialog extends DialogFragment {
    public static final String TAG = EmptyProgressDialog.class.getSimpleName();

    public static EmptyProgressDialog newInstance() {
        Bundle args = new Bundle();

        EmptyProgressDialog fragment = new EmptyProgressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps this same dialog across configuration changes. Because it
        // is not cancelable, back presses and outside taps leave it open, so whoever shows it must
        // dismiss it.
        setRetainInstance(true);
        setCancelable(false);

        // no dialog frame, default theme
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty_progress_dialog, container, false);
    }
}
