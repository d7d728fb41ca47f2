/*
 * Wraps the bottom modal layout, whose only bound view is its root LinearLayout. inflate builds it
 * from R.layout.tickets_dialog_aurora_modal_bottom and forwards to bind, which does no id lookups,
 * so it cannot fail on a missing child. Both fields always refer to the same view.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;

public final class TicketsDialogAuroraModalBottomBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own name for the root.
   */
  @NonNull
  public final LinearLayout auroraBottomWrap;

  public TicketsDialogAuroraModalBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auroraBottomWrap) {
    this.rootView = rootView;
    this.auroraBottomWrap = auroraBottomWrap;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsDialogAuroraModalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsDialogAuroraModalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails only on a null root, with the message "rootView", or with ClassCastException if the root
   * is not a LinearLayout.
   */
  @NonNull
  public static TicketsDialogAuroraModalBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout auroraBottomWrap = (LinearLayout) rootView;

    return new TicketsDialogAuroraModalBottomBinding((LinearLayout) rootView, auroraBottomWrap);
  }
}
