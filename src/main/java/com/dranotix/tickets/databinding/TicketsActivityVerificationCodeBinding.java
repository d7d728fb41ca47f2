/*
 * Holds typed references to the views of the verification code layout: a title, a code input, a
 * toolbar, and two controls that each pair a container with a text view and a progress bar.
 * inflate creates the tree from R.layout.tickets_activity_verification_code, optionally adds it to
 * a parent, and hands the root to bind. bind looks up nine children by id in a fixed order and
 * builds the holder only if every one is found; otherwise it throws naming the first missing id.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;


public final class TicketsActivityVerificationCodeBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is not searched for by id, so a wrong root
   * type shows up as ClassCastException only after all nine lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ticketsEnterCodeTitle;

  /**
   * Held as a FrameLayout, so only FrameLayout and View methods are reachable through it; its text
   * and progress views are the separate fields ticketsResendCodeText and
   * ticketsResendCodeProgress.
   */
  @NonNull
  public final FrameLayout ticketsResendCodeBtn;

  @NonNull
  public final ProgressBar ticketsResendCodeProgress;

  @NonNull
  public final TextView ticketsResendCodeText;

  /**
   * Like the resend control, a FrameLayout whose label and progress bar are bound separately as
   * ticketsSubmitBtnText and ticketsSubmitProgress.
   */
  @NonNull
  public final FrameLayout ticketsSubmitBtn;

  @NonNull
  public final TextView ticketsSubmitBtnText;

  @NonNull
  public final ProgressBar ticketsSubmitProgress;

  @NonNull
  public final EditText ticketsVerificationCode;

  @NonNull
  public final MaterialToolbar ticketsVerificationCodeToolbar;

  /**
   * Assigns fields without checks; callers that build this directly must supply views from the
   * same tree themselves.
   */
  public TicketsActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ticketsEnterCodeTitle, @NonNull FrameLayout ticketsResendCodeBtn,
      @NonNull ProgressBar ticketsResendCodeProgress, @NonNull TextView ticketsResendCodeText,
      @NonNull FrameLayout ticketsSubmitBtn, @NonNull TextView ticketsSubmitBtnText,
      @NonNull ProgressBar ticketsSubmitProgress, @NonNull EditText ticketsVerificationCode,
      @NonNull MaterialToolbar ticketsVerificationCodeToolbar) {
    this.rootView = rootView;
    this.ticketsEnterCodeTitle = ticketsEnterCodeTitle;
    this.ticketsResendCodeBtn = ticketsResendCodeBtn;
    this.ticketsResendCodeProgress = ticketsResendCodeProgress;
    this.ticketsResendCodeText = ticketsResendCodeText;
    this.ticketsSubmitBtn = ticketsSubmitBtn;
    this.ticketsSubmitBtnText = ticketsSubmitBtnText;
    this.ticketsSubmitProgress = ticketsSubmitProgress;
    this.ticketsVerificationCode = ticketsVerificationCode;
    this.ticketsVerificationCodeToolbar = ticketsVerificationCodeToolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value while still letting the parent
    // shape its layout params when one is given.
    View root = inflater.inflate(R.layout.tickets_activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting: with the title and the toolbar both missing, the
      // exception names tickets_enter_code_title.
      id = R.id.tickets_enter_code_title;
      TextView ticketsEnterCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsEnterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tickets_resend_code_btn;
      FrameLayout ticketsResendCodeBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tickets_resend_code_progress;
      ProgressBar ticketsResendCodeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsResendCodeProgress == null) {
        break missingId;
      }

      id = R.id.tickets_resend_code_text;
      TextView ticketsResendCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsResendCodeText == null) {
        break missingId;
      }

      id = R.id.tickets_submit_btn;
      FrameLayout ticketsSubmitBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tickets_submit_btn_text;
      TextView ticketsSubmitBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSubmitBtnText == null) {
        break missingId;
      }

      id = R.id.tickets_submit_progress;
      ProgressBar ticketsSubmitProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSubmitProgress == null) {
        break missingId;
      }

      id = R.id.tickets_verification_code;
      // Cast to EditText; a view with this id of another type raises ClassCastException rather
      // than the missing-view exception.
      EditText ticketsVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ticketsVerificationCode == null) {
        break missingId;
      }

      id = R.id.tickets_verification_code_toolbar;
      MaterialToolbar ticketsVerificationCodeToolbar =
          (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsVerificationCodeToolbar == null) {
        break missingId;
      }

      // All nine children exist at this point; the root cast is the last check that can fail.
      return new TicketsActivityVerificationCodeBinding((LinearLayout) rootView,
          ticketsEnterCodeTitle, ticketsResendCodeBtn, ticketsResendCodeProgress,
          ticketsResendCodeText, ticketsSubmitBtn, ticketsSubmitBtnText, ticketsSubmitProgress,
          ticketsVerificationCode, ticketsVerificationCodeToolbar);
    }
    // Converts the id left by the break into its full resource name so the message points at the
    // exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
