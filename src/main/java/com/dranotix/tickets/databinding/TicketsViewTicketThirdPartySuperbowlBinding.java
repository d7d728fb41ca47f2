/*
 * Collects the root and eight required descendants of
 * R.layout.tickets_view_ticket_third_party_wrapper-style layout
 * R.layout.tickets_view_ticket_third_party_superbowl into final fields: a wrapper, an image, two
 * texts, a RelativeLayout, two location texts and a caption button. Inflating goes through the
 * inflate overloads into bind, while bind alone serves views that were inflated elsewhere. bind
 * resolves the children one at a time and stops at the first id with no match, reporting it by
 * resource name. The resulting object is immutable and only hands back the views it received.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartySuperbowlBinding implements ViewBinding {
  /**
   * Same object as the rootView given to bind, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout tickets3peEntryGateDetailWrapper;

  @NonNull
  public final AppCompatImageView tickets3peEntrySuprbowlBtnImg;

  @NonNull
  public final AppCompatTextView tickets3peEntrySuprbowlBtnText1;

  @NonNull
  public final AppCompatTextView tickets3peEntrySuprbowlBtnText2;

  @NonNull
  public final RelativeLayout ticketsTicketViewSuperbowlBtn;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyLocation;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyLocationLabel;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  public TicketsViewTicketThirdPartySuperbowlBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout tickets3peEntryGateDetailWrapper,
      @NonNull AppCompatImageView tickets3peEntrySuprbowlBtnImg,
      @NonNull AppCompatTextView tickets3peEntrySuprbowlBtnText1,
      @NonNull AppCompatTextView tickets3peEntrySuprbowlBtnText2,
      @NonNull RelativeLayout ticketsTicketViewSuperbowlBtn,
      @NonNull AppCompatTextView ticketsTvThirdPartyLocation,
      @NonNull AppCompatTextView ticketsTvThirdPartyLocationLabel,
      @NonNull AppCompatButton ticketsViewCaptionBar) {
    this.root = root;
    this.tickets3peEntryGateDetailWrapper = tickets3peEntryGateDetailWrapper;
    this.tickets3peEntrySuprbowlBtnImg = tickets3peEntrySuprbowlBtnImg;
    this.tickets3peEntrySuprbowlBtnText1 = tickets3peEntrySuprbowlBtnText1;
    this.tickets3peEntrySuprbowlBtnText2 = tickets3peEntrySuprbowlBtnText2;
    this.ticketsTicketViewSuperbowlBtn = ticketsTicketViewSuperbowlBtn;
    this.ticketsTvThirdPartyLocation = ticketsTvThirdPartyLocation;
    this.ticketsTvThirdPartyLocationLabel = ticketsTvThirdPartyLocationLabel;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  /**
   * Returns root with the narrower ConstraintLayout type rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_* attributes have no
   * parent to produce layout params from.
   */
  @NonNull
  public static TicketsViewTicketThirdPartySuperbowlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartySuperbowlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which is the view bind
    // needs. parent, when given, only contributes layout params at this point.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_superbowl, parent, false);
    // The parent is joined after inflation instead of through the inflater. A true flag with a
    // null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a ConstraintLayout, and each matched child must have its field's
   * class, otherwise a ClassCastException escapes. A missing id raises NullPointerException
   * instead.
   */
  @NonNull
  public static TicketsViewTicketThirdPartySuperbowlBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search, so a break out of this block leaves id on the id
    // that failed. Searches run in field order, so if both text views are absent, only the first
    // one's id, looked up earlier, reaches the message.
    missingId: {
      id = R.id.tickets_3pe_entry_gate_detail_wrapper;
      ConstraintLayout tickets3peEntryGateDetailWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tickets3peEntryGateDetailWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_3pe_entry_suprbowl_btn_img;
      AppCompatImageView tickets3peEntrySuprbowlBtnImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickets3peEntrySuprbowlBtnImg == null) {
        break missingId;
      }

      id = R.id.tickets_3pe_entry_suprbowl_btn_text1;
      AppCompatTextView tickets3peEntrySuprbowlBtnText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tickets3peEntrySuprbowlBtnText1 == null) {
        break missingId;
      }

      id = R.id.tickets_3pe_entry_suprbowl_btn_text2;
      AppCompatTextView tickets3peEntrySuprbowlBtnText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tickets3peEntrySuprbowlBtnText2 == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_btn;
      RelativeLayout ticketsTicketViewSuperbowlBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlBtn == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_location;
      AppCompatTextView ticketsTvThirdPartyLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyLocation == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_location_label;
      AppCompatTextView ticketsTvThirdPartyLocationLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyLocationLabel == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // Only reached after all eight searches found a view. rootView is cast again here because
      // the parameter is typed as View.
      return new TicketsViewTicketThirdPartySuperbowlBinding((ConstraintLayout) rootView,
          tickets3peEntryGateDetailWrapper, tickets3peEntrySuprbowlBtnImg, tickets3peEntrySuprbowlBtnText1, tickets3peEntrySuprbowlBtnText2,
          ticketsTicketViewSuperbowlBtn, ticketsTvThirdPartyLocation, ticketsTvThirdPartyLocationLabel,
          ticketsViewCaptionBar);
    }
    // Converts the int id into its full resource name for a readable message. An id unknown to
    // rootView's resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
