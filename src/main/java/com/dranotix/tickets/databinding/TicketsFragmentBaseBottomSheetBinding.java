/*
 * Binds a bottom-sheet layout rooted at a ConstraintLayout that hosts a fragment container, back
 * and forward buttons, progress views, an overlay and two message texts. Inflation always ends in
 * bind, which resolves eleven children by id in declaration order and throws on the first missing
 * one. The root is stored twice, as rootView and as ticketsPostingTransferDialog, so both fields
 * refer to the same object. Once built, the binding is a fixed set of references with no behavior
 * of its own.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsFragmentBaseBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomControlsBar;

    @NonNull
    public final Button ticketsBtnInitiateTransfer;

    @NonNull
    public final FrameLayout ticketsFlInitiateTransfer;

    @NonNull
    public final FrameLayout ticketsFlProgress;

    @NonNull
    public final FrameLayout ticketsFragmentsContainer;

    @NonNull
    public final ProgressBar ticketsPbForward;

    /**
     * Same object as rootView; bind assigns it from the root rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout ticketsPostingTransferDialog;

    /**
     * Typed as plain View, so bind accepts any widget class under this id without a cast.
     */
    @NonNull
    public final View ticketsResellOverlayMain;

    @NonNull
    public final AppCompatButton ticketsTvBack;

    @NonNull
    public final AppCompatButton ticketsTvForward;

    @NonNull
    public final TextView ticketsTvMessageSell;

    @NonNull
    public final TextView ticketsTvMessageSend;

    /**
     * Assigns the arguments as given. rootView and ticketsPostingTransferDialog are the same
     * object only for instances made by bind.
     */
    public TicketsFragmentBaseBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bottomControlsBar, @NonNull Button ticketsBtnInitiateTransfer,
            @NonNull FrameLayout ticketsFlInitiateTransfer, @NonNull FrameLayout ticketsFlProgress,
            @NonNull FrameLayout ticketsFragmentsContainer, @NonNull ProgressBar ticketsPbForward,
            @NonNull ConstraintLayout ticketsPostingTransferDialog, @NonNull View ticketsResellOverlayMain,
            @NonNull AppCompatButton ticketsTvBack, @NonNull AppCompatButton ticketsTvForward,
            @NonNull TextView ticketsTvMessageSell, @NonNull TextView ticketsTvMessageSend) {
        this.rootView = rootView;
        this.bottomControlsBar = bottomControlsBar;
        this.ticketsBtnInitiateTransfer = ticketsBtnInitiateTransfer;
        this.ticketsFlInitiateTransfer = ticketsFlInitiateTransfer;
        this.ticketsFlProgress = ticketsFlProgress;
        this.ticketsFragmentsContainer = ticketsFragmentsContainer;
        this.ticketsPbForward = ticketsPbForward;
        this.ticketsPostingTransferDialog = ticketsPostingTransferDialog;
        this.ticketsResellOverlayMain = ticketsResellOverlayMain;
        this.ticketsTvBack = ticketsTvBack;
        this.ticketsTvForward = ticketsTvForward;
        this.ticketsTvMessageSell = ticketsTvMessageSell;
        this.ticketsTvMessageSend = ticketsTvMessageSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the ConstraintLayout rather than parent, and
        // the cast in bind depends on that. The manual addView then attaches it when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.tickets_fragment_base_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsFragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup; the break out of missingId leaves it on the
        // failed one, which the code after the block converts to a name.
        int id;
        missingId: {
            id = R.id.bottom_controls_bar;
            // Lookups run in a fixed order and the first null ends the block, so when several
            // views are absent only the earliest in this sequence is reported.
            FrameLayout bottomControlsBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomControlsBar == null) {
                break missingId;
            }
            id = R.id.tickets_btn_initiate_transfer;
            Button ticketsBtnInitiateTransfer = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnInitiateTransfer == null) {
                break missingId;
            }
            id = R.id.tickets_fl_initiate_transfer;
            FrameLayout ticketsFlInitiateTransfer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFlInitiateTransfer == null) {
                break missingId;
            }
            id = R.id.tickets_fl_progress;
            FrameLayout ticketsFlProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFlProgress == null) {
                break missingId;
            }
            id = R.id.tickets_fragments_container;
            FrameLayout ticketsFragmentsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFragmentsContainer == null) {
                break missingId;
            }
            id = R.id.tickets_pb_forward;
            ProgressBar ticketsPbForward = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (ticketsPbForward == null) {
                break missingId;
            }

            // No lookup here: the root itself is used, so id is not changed and this step can
            // never take the missing-id path. A root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout ticketsPostingTransferDialog = (ConstraintLayout) rootView;

            id = R.id.tickets_resell_overlay_main;
            // No cast, so only absence, never the view's class, can fail this step.
            View ticketsResellOverlayMain = ViewBindings.findChildViewById(rootView, id);
            if (ticketsResellOverlayMain == null) {
                break missingId;
            }
            id = R.id.tickets_tv_back;
            AppCompatButton ticketsTvBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvBack == null) {
                break missingId;
            }
            id = R.id.tickets_tv_forward;
            AppCompatButton ticketsTvForward = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvForward == null) {
                break missingId;
            }
            id = R.id.tickets_tv_message_sell;
            TextView ticketsTvMessageSell = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvMessageSell == null) {
                break missingId;
            }
            id = R.id.tickets_tv_message_send;
            TextView ticketsTvMessageSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvMessageSend == null) {
                break missingId;
            }
            // Reached only after all eleven lookups returned non-null views, so every @NonNull
            // field holds a real view.
            return new TicketsFragmentBaseBottomSheetBinding((ConstraintLayout) rootView, bottomControlsBar,
                    ticketsBtnInitiateTransfer, ticketsFlInitiateTransfer, ticketsFlProgress,
                    ticketsFragmentsContainer, ticketsPbForward, ticketsPostingTransferDialog,
                    ticketsResellOverlayMain, ticketsTvBack, ticketsTvForward, ticketsTvMessageSell,
                    ticketsTvMessageSend);
        }
        // Example: with tickets_pb_forward found but tickets_resell_overlay_main missing, id was
        // last set at the overlay step, because the root assignment between them leaves id alone.
        // The message therefore names the overlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
