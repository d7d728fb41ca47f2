/*
 * A base bottom-sheet dialog fragment that sizes its sheet from a height in dp and keeps hold of
 * the sheet's BottomSheetBehavior. onCreateDialog registers the fragment as the show listener, and
 * onShow then sets the sheet height and peek height, captures the behavior and installs callback.
 * callback keeps a locked dialog expanded and dismisses the dialog when the sheet is hidden;
 * disableDragging and enableDragging swap in dragCallback, which also expands on drag, or restore
 * callback. The setters can run before the dialog is shown, in which case they only store their
 * values.
 */
package com.dranotix.tickets.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dranotix.tickets.R;
import com.dranotix.tickets.util.DeviceDimensionHelper;

public abstract class TmxBaseBottomSheetFragment extends BottomSheetDialogFragment implements DialogInterface.OnShowListener {
    /**
     * Kept in dp and converted to pixels each time it is applied; setHeight changes it,
     * setHeightToFillView does not.
     */
    public float height = 240;
    public boolean dialogLocked = false;
    /**
     * Stays null until onShow or setHeight finds the behavior; setHeightToFillView dereferences it
     * without a check, so it needs onShow to have run.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    public final BottomSheetStateCallback callback = new BottomSheetStateCallback();
    /**
     * The ExpandOnDragCallback constructor calls fragment.super() because its parent class is an
     * inner class that needs this fragment as its enclosing instance.
     */
    public final ExpandOnDragCallback dragCallback = new ExpandOnDragCallback(this);

    /**
     * This installs dragCallback, which expands the sheet as soon as a drag begins; enableDragging
     * restores callback.
     */
    public void disableDragging() {
        // Before onShow this does nothing, and onShow always installs callback, so the drag lock
        // only holds if this is called after the dialog is shown.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(dragCallback);
        }
    }

    public void enableDragging() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(callback);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Without this registration onShow would never run, and bottomSheetBehavior would stay
        // null.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        // Material's sheet container; if it is missing, only the behavior setup below runs.
        View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The parameters are changed in place; as an example, if the helper maps 1dp to 3px,
            // the default 240 becomes 720.
            params.height = (int) DeviceDimensionHelper.convertDpToPixel(height, getContext());
        }
        if (getView() != null && getView().getParent() != null) {
            View parent = (View) getView().getParent();
            // The cast assumes the sheet's parent sits in a CoordinatorLayout, and it throws
            // ClassCastException otherwise.
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null) {
                if (behavior instanceof BottomSheetBehavior) {
                    bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    // Replaces any callback set earlier, including dragCallback.
                    bottomSheetBehavior.setBottomSheetCallback(callback);
                    // The peek height equals the full height, so even the collapsed state shows
                    // the whole sheet.
                    bottomSheetBehavior.setPeekHeight((int) DeviceDimensionHelper.convertDpToPixel(height, getContext()));
                }
            }
        }
    }

    public void setDialogLocked(boolean dialogLocked) {
        this.dialogLocked = dialogLocked;
        Dialog dialog = getDialog();
        // Before the dialog exists only the flag is stored; callback still reads it on each state
        // change.
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(!dialogLocked);
    }

    public void setHeight(float height) {
        this.height = height;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Before the dialog exists getDialog returns null; the stored height is applied in onShow.
        if (dialog == null) {
            return;
        }
        View view = dialog.findViewById(R.id.design_bottom_sheet);
        // Without a fragment view the parent is unreachable, so the new height waits for onShow.
        if (this.getView() == null) {
            return;
        }
        View parent = (View) this.getView().getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) DeviceDimensionHelper.convertDpToPixel(height, getContext());
        }
        if (behavior != null) {
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.setPeekHeight((int) DeviceDimensionHelper.convertDpToPixel(height, getContext()));
            }
        }
        // Needed because the layout parameters were edited in place and the sheet would not
        // otherwise re-measure.
        if (view != null)
            view.requestLayout();
    }

    /**
     * Takes pixels, not dp, and does not update the height field, so a later onShow or setHeight
     * would restore the dp height.
     */
    public void setHeightToFillView(int height) {
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            View view = dialog.findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                bottomSheetBehavior.setPeekHeight(height);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                // Expanding right away shows the new full height instead of waiting for a drag.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * An inner class, because it reads dialogLocked and bottomSheetBehavior and calls dismiss on
     * its enclosing fragment.
     */
    public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

        /**
         * Final and empty, so subclasses cannot react to sliding.
         */
        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
        }

        /**
         * ExpandOnDragCallback calls this method first, so the lock check runs before its own
         * expand-on-drag step.
         */
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // A locked dialog is kept expanded; otherwise hiding the sheet dismisses it
            if (dialogLocked)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    }
}
