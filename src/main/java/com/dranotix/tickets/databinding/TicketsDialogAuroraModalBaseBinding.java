/*
 * Holds typed references to the views of a modal base layout: title, content and bottom areas, a
 * central scroll view and a disclaimer text. inflate builds the tree from
 * R.layout.tickets_dialog_aurora_modal_base, optionally adds it to a parent, and passes the root
 * to bind. bind finds five children by id and either builds the holder or throws naming the first
 * one missing. The root itself is auroraBase, so rootView and auroraBase hold the same
 * LinearLayout.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsDialogAuroraModalBaseBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout auroraBase;

  @NonNull
  public final FrameLayout auroraBottomArea;

  @NonNull
  public final ScrollView auroraCentralScroll;

  @NonNull
  public final FrameLayout auroraContentArea;

  @NonNull
  public final TextView auroraDisclaimer;

  @NonNull
  public final FrameLayout auroraTitleArea;

  /**
   * Stores views without checking them; bind is the path that ensures each was found.
   */
  public TicketsDialogAuroraModalBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auroraBase, @NonNull FrameLayout auroraBottomArea,
      @NonNull ScrollView auroraCentralScroll, @NonNull FrameLayout auroraContentArea,
      @NonNull TextView auroraDisclaimer, @NonNull FrameLayout auroraTitleArea) {
    this.rootView = rootView;
    this.auroraBase = auroraBase;
    this.auroraBottomArea = auroraBottomArea;
    this.auroraCentralScroll = auroraCentralScroll;
    this.auroraContentArea = auroraContentArea;
    this.auroraDisclaimer = auroraDisclaimer;
    this.auroraTitleArea = auroraTitleArea;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsDialogAuroraModalBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsDialogAuroraModalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated view itself; any attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsDialogAuroraModalBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child
      // lookup.
      LinearLayout auroraBase = (LinearLayout) rootView;

      // Five lookups in declaration order; the first miss ends the block and sets the id reported
      // below.
      id = R.id.aurora_bottom_area;
      FrameLayout auroraBottomArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (auroraBottomArea == null) {
        break missingId;
      }

      id = R.id.aurora_central_scroll;
      ScrollView auroraCentralScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (auroraCentralScroll == null) {
        break missingId;
      }

      id = R.id.aurora_content_area;
      FrameLayout auroraContentArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (auroraContentArea == null) {
        break missingId;
      }

      id = R.id.aurora_disclaimer;
      TextView auroraDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auroraDisclaimer == null) {
        break missingId;
      }

      id = R.id.aurora_title_area;
      FrameLayout auroraTitleArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (auroraTitleArea == null) {
        break missingId;
      }

      // All five children were found; rootView is cast again and matches auroraBase.
      return new TicketsDialogAuroraModalBaseBinding((LinearLayout) rootView, auroraBase,
          auroraBottomArea, auroraCentralScroll, auroraContentArea, auroraDisclaimer,
          auroraTitleArea);
    }
    // Resolves the leftover id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
