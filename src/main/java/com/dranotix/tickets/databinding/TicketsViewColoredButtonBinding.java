/*
 * Wraps a layout whose whole content is one Button: inflate creates it, optionally adds it to
 * parent, and bind simply casts the root, with no child lookups.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dranotix.tickets.R;

public final class TicketsViewColoredButtonBinding {
  public final Button rootButton;

  public TicketsViewColoredButtonBinding(Button rootButton) {
    this.rootButton = rootButton;
  }

  public Button getRoot() {
    return rootButton;
  }

  public static TicketsViewColoredButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketsViewColoredButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_colored_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketsViewColoredButtonBinding bind(View rootView) {
    // With no id lookups there is no missing-view path; a null root is rejected here instead, and
    // a non-Button root throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketsViewColoredButtonBinding((Button) rootView);
  }
}
