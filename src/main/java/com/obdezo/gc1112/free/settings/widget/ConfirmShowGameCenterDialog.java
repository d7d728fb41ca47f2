/*
 * Bottom-sheet dialog with three actions. Cancel dismisses it, the settings icon opens
 * SettingsActivity without dismissing, and show-me-the-game calls the optional
 * ShowMeTheGameListener and then dismisses. Views and clicks are bound in onViewCreated. Each
 * dismissal is reported to the optional DismissListener, but onDestroyView clears both listeners,
 * so they must be set again if the view is recreated.
 */
package com.obdezo.gc1112.free.settings.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdezo.gc1112.free.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;

public class ConfirmShowGameCenterDialog extends BottomSheetDialogFragment {
    private DismissListener dismissListener;
    private ShowMeTheGameListener showMeListener;

    /**
     * Runs from the show listener; the sheet opens fully expanded, skips the collapsed state when
     * going down and can be swiped away.
     */
    private static void configureBottomSheet(DialogInterface dialog) {
        // design_bottom_sheet is the Material library's sheet container inside a
        // BottomSheetDialog; the cast relies on the dialog coming from onCreateDialog.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);
    }

    public static ConfirmShowGameCenterDialog newInstance() {
        return new ConfirmShowGameCenterDialog();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShowMeTheGameListener(ShowMeTheGameListener showMeListener) {
        this.showMeListener = showMeListener;
    }

    @OnClick(R.id.hide_scores_cancel) void hideScoresCancel() {
        dismiss();
    }

    @OnClick(R.id.hide_scores_in_settings) void hideScoresSettingsIcon() {
        // The dialog stays open while SettingsActivity starts.
        SettingsActivity.start(getContext());
    }

    @OnClick(R.id.hide_scores_show_me_the_game) void hideScoresShowMeTheGame() {
        // The listener is optional, and the dialog dismisses whether or not one is set.
        if (showMeListener != null) {
            showMeListener.onShowMeTheGame();
        }

        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstance);
        // Configuration waits for the show listener, by which point the dialog's content,
        // including the sheet container, is in place.
        dialog.setOnShowListener(d -> configureBottomSheet(d));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(com.obdezo.gc1112.free.R.layout.confirm_show_games_center_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the listeners drops the references to the callers, so a dismissal after this
        // point notifies nobody.
        dismissListener = null;
        showMeListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after the superclass has handled the dismissal.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding needs the layout returned by onCreateView, which holds the three click targets.
        ButterKnife.bind(this, view);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ShowMeTheGameListener {
        void onShowMeTheGame();
    }
}
