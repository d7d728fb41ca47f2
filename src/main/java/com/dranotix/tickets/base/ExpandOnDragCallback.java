package com.dranotix.tickets.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// This is a customized callback class. It does three things
// 1. Initial drag to make the panel expand
// 2. Lock the bottom sheet from collapsing even if it is dragged
//    down.
// 3. If anything hides it, dismiss the dialog.
final public class ExpandOnDragCallback extends TmxBaseBottomSheetFragment.BottomSheetStateCallback {
    public final TmxBaseBottomSheetFragment fragment;

    public ExpandOnDragCallback(TmxBaseBottomSheetFragment fragment) {
        // Qualified super call binds the inner superclass to the given fragment, so inherited lock
        // and dismiss logic act on it.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Runs the lock and dismiss-on-hide handling before forcing expansion on drag.
        super.onStateChanged(bottomSheet, newState);
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
