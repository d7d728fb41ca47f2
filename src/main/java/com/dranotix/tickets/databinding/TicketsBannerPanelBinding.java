/*
 * Holds typed references to the views of the banner panel layout: a button-styled text, a close
 * image, an error code text and two text lines. inflate builds the tree from
 * R.layout.tickets_banner_panel and forwards the root to bind, which finds five children by id and
 * fails with the first missing one. The root itself is the panel, so rootView and
 * ticketsBannerPanel refer to one ConstraintLayout.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsBannerPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsBannerButton;

  @NonNull
  public final ImageView ticketsBannerClose;

  @NonNull
  public final AppCompatTextView ticketsBannerErrorCodeTextId;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout ticketsBannerPanel;

  @NonNull
  public final AppCompatTextView ticketsBannerText1;

  @NonNull
  public final AppCompatTextView ticketsBannerText2;

  /**
   * Takes views already resolved; no lookup or null check happens here.
   */
  public TicketsBannerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsBannerButton, @NonNull ImageView ticketsBannerClose,
      @NonNull AppCompatTextView ticketsBannerErrorCodeTextId,
      @NonNull ConstraintLayout ticketsBannerPanel,
      @NonNull AppCompatTextView ticketsBannerText1,
      @NonNull AppCompatTextView ticketsBannerText2) {
    this.rootView = rootView;
    this.ticketsBannerButton = ticketsBannerButton;
    this.ticketsBannerClose = ticketsBannerClose;
    this.ticketsBannerErrorCodeTextId = ticketsBannerErrorCodeTextId;
    this.ticketsBannerPanel = ticketsBannerPanel;
    this.ticketsBannerText1 = ticketsBannerText1;
    this.ticketsBannerText2 = ticketsBannerText2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsBannerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsBannerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated panel; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.tickets_banner_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsBannerPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in declaration order and stop at the first miss, so only one id is ever
      // reported.
      id = R.id.tickets_banner_button;
      AppCompatTextView ticketsBannerButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerButton == null) {
        break missingId;
      }

      id = R.id.tickets_banner_close;
      ImageView ticketsBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerClose == null) {
        break missingId;
      }

      id = R.id.tickets_banner_error_code_textId;
      AppCompatTextView ticketsBannerErrorCodeTextId =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerErrorCodeTextId == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a ConstraintLayout raises ClassCastException
      // only after the button, close and error code views were found.
      ConstraintLayout ticketsBannerPanel = (ConstraintLayout) rootView;

      id = R.id.tickets_banner_text1;
      AppCompatTextView ticketsBannerText1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerText1 == null) {
        break missingId;
      }

      id = R.id.tickets_banner_text2;
      AppCompatTextView ticketsBannerText2 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerText2 == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same view as ticketsBannerPanel.
      return new TicketsBannerPanelBinding((ConstraintLayout) rootView, ticketsBannerButton,
          ticketsBannerClose, ticketsBannerErrorCodeTextId, ticketsBannerPanel, ticketsBannerText1,
          ticketsBannerText2);
    }
    // Reports the full resource name of the missing view, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
