/*
 * Wraps tickets_view_item_account_switcher, a LinearLayout tree, in typed fields. inflate creates
 * the tree and bind fills the fields. The root also serves as the background field, and the
 * default text view, the name wrapper and the two selector images are found by id in that order.
 * The first id not present ends the lookup with a NullPointerException carrying its resource name;
 * otherwise one binding is built from the root and the four children.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewItemAccountSwitcherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Aliases rootView: bind assigns the cast root to both fields, so they are always the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ticketsAccountSwitchBackground;

  @NonNull
  public final AppCompatTextView ticketsAccountSwitchDefault;

  @NonNull
  public final LinearLayout ticketsAccountSwitchNameWrapper;

  /**
   * Both selector images are required; if either is missing, bind throws.
   */
  @NonNull
  public final ImageView ticketsSwitchAccountSelectorImageArchtics;

  @NonNull
  public final ImageView ticketsSwitchAccountSelectorImageHost;

  public TicketsViewItemAccountSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsAccountSwitchBackground,
      @NonNull AppCompatTextView ticketsAccountSwitchDefault,
      @NonNull LinearLayout ticketsAccountSwitchNameWrapper,
      @NonNull ImageView ticketsSwitchAccountSelectorImageArchtics,
      @NonNull ImageView ticketsSwitchAccountSelectorImageHost) {
    this.rootView = rootView;
    this.ticketsAccountSwitchBackground = ticketsAccountSwitchBackground;
    this.ticketsAccountSwitchDefault = ticketsAccountSwitchDefault;
    this.ticketsAccountSwitchNameWrapper = ticketsAccountSwitchNameWrapper;
    this.ticketsSwitchAccountSelectorImageArchtics = ticketsSwitchAccountSelectorImageArchtics;
    this.ticketsSwitchAccountSelectorImageHost = ticketsSwitchAccountSelectorImageHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewItemAccountSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewItemAccountSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs, whereas
    // true would return parent instead.
    View root = inflater.inflate(R.layout.tickets_view_item_account_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewItemAccountSwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById searches only below rootView. It
      // runs before any id is recorded, so a wrong root type throws ClassCastException, not the
      // missing-view error.
      LinearLayout ticketsAccountSwitchBackground = (LinearLayout) rootView;

      id = R.id.tickets_account_switch_default;
      AppCompatTextView ticketsAccountSwitchDefault = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsAccountSwitchDefault == null) {
        break missingId;
      }

      id = R.id.tickets_account_switch_name_wrapper;
      LinearLayout ticketsAccountSwitchNameWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsAccountSwitchNameWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_switch_account_selector_image_archtics;
      ImageView ticketsSwitchAccountSelectorImageArchtics = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountSelectorImageArchtics == null) {
        break missingId;
      }

      id = R.id.tickets_switch_account_selector_image_host;
      ImageView ticketsSwitchAccountSelectorImageHost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountSelectorImageHost == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field; both casts yield the same
      // object.
      return new TicketsViewItemAccountSwitcherBinding((LinearLayout) rootView,
          ticketsAccountSwitchBackground, ticketsAccountSwitchDefault,
          ticketsAccountSwitchNameWrapper, ticketsSwitchAccountSelectorImageArchtics,
          ticketsSwitchAccountSelectorImageHost);
    }
    // id holds the last assigned lookup id, so if the name wrapper is absent this names
    // tickets_account_switch_name_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
