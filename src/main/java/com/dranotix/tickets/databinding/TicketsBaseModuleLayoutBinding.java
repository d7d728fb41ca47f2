/*
 * Binds the views of a module layout whose children are inflated straight into a caller's
 * container, which then serves as the root. inflate requires that container, adds the layout's
 * views to it, and calls bind on the container, so getRoot returns the caller's own view. bind
 * finds five children by id: a header card, a header container and three buttons, and throws
 * naming the first missing one.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dranotix.tickets.R;


public final class TicketsBaseModuleLayoutBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplied, not a view
   * from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout ticketsHeaderContainer;

  @NonNull
  public final MaterialButton ticketsModuleBtn1;

  @NonNull
  public final MaterialButton ticketsModuleBtn2;

  @NonNull
  public final MaterialButton ticketsModuleBtn3;

  @NonNull
  public final CardView ticketsModuleHeader;

  public TicketsBaseModuleLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ticketsHeaderContainer,
      @NonNull MaterialButton ticketsModuleBtn1, @NonNull MaterialButton ticketsModuleBtn2,
      @NonNull MaterialButton ticketsModuleBtn3, @NonNull CardView ticketsModuleHeader) {
    this.rootView = rootView;
    this.ticketsHeaderContainer = ticketsHeaderContainer;
    this.ticketsModuleBtn1 = ticketsModuleBtn1;
    this.ticketsModuleBtn2 = ticketsModuleBtn2;
    this.ticketsModuleBtn3 = ticketsModuleBtn3;
    this.ticketsModuleHeader = ticketsModuleHeader;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsBaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null container fails at once with the message "parent" instead of later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given root, so the layout's views become children
    // of parent and the returned view is ignored.
    inflater.inflate(R.layout.tickets_base_module_layout, parent);
    // Binds the parent, not the inflated view, so lookups search the whole container and getRoot
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static TicketsBaseModuleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first missing id; with both the container and btn2 absent, only
      // tickets_header_container is reported.
      id = R.id.tickets_header_container;
      ConstraintLayout ticketsHeaderContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tickets_module_btn1;
      MaterialButton ticketsModuleBtn1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleBtn1 == null) {
        break missingId;
      }

      id = R.id.tickets_module_btn2;
      MaterialButton ticketsModuleBtn2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleBtn2 == null) {
        break missingId;
      }

      id = R.id.tickets_module_btn3;
      MaterialButton ticketsModuleBtn3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleBtn3 == null) {
        break missingId;
      }

      id = R.id.tickets_module_header;
      CardView ticketsModuleHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsModuleHeader == null) {
        break missingId;
      }

      // rootView is stored as passed, with all five children found.
      return new TicketsBaseModuleLayoutBinding(rootView, ticketsHeaderContainer, ticketsModuleBtn1,
          ticketsModuleBtn2, ticketsModuleBtn3, ticketsModuleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
