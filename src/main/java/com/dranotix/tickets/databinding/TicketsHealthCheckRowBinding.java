/*
 * Binds the health-check row layout, a ConstraintLayout. The root doubles as the healthCheck
 * field, and four children are looked up by ID. inflate creates the row and calls bind. bind casts
 * the root first, then resolves the more-info text, the required text, the info icon and the red
 * cross in that order. It throws naming the first ID it cannot find.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsHealthCheckRowBinding {
  /**
   * The same object as root, since bind assigns both from rootView.
   */
  public final ConstraintLayout healthCheck;

  public final TextView healthCheckMoreInfo;

  public final TextView healthCheckRequired;

  public final ImageView infoIcon;

  public final ImageView redCross;

  public final ConstraintLayout root;

  public TicketsHealthCheckRowBinding(ConstraintLayout root, ConstraintLayout healthCheck,
      TextView healthCheckMoreInfo, TextView healthCheckRequired, ImageView infoIcon,
      ImageView redCross) {
    this.root = root;
    this.healthCheck = healthCheck;
    this.healthCheckMoreInfo = healthCheckMoreInfo;
    this.healthCheckRequired = healthCheckRequired;
    this.infoIcon = infoIcon;
    this.redCross = redCross;
  }

  @NonNull
  public static TicketsHealthCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the row's own ConstraintLayout for bind. The parent
   * still gives it matching LayoutParams. Calling with attachToParent true and a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static TicketsHealthCheckRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_health_check_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsHealthCheckRowBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is looked up.
    ConstraintLayout healthCheck = (ConstraintLayout) rootView;

    int id;
    // On a break, id holds the ID that was not found. For example, a missing red cross after three
    // successful lookups reports the red cross's ID.
    missingId: {
      id = R.id.health_check_more_info;
      TextView healthCheckMoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthCheckMoreInfo == null) {
        break missingId;
      }

      id = R.id.health_check_required;
      TextView healthCheckRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthCheckRequired == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.red_cross;
      ImageView redCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redCross == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter. root and healthCheck end up referring to
      // the one ConstraintLayout.
      return new TicketsHealthCheckRowBinding((ConstraintLayout) rootView, healthCheck, healthCheckMoreInfo, healthCheckRequired, infoIcon, redCross);
    }
    // Converts the numeric ID to its resource name so the NullPointerException text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
