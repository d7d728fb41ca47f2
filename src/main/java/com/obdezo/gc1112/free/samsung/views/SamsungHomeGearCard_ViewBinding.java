/*
 * Routes taps on the team and gear containers to the card's team-selection and gear-manager
 * handlers. It keeps its own typed target and the two clicked views, so unbind can detach exactly
 * those listeners before the superclass clears the shared fields.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Wires both link containers to their click handlers after the base bindings.
 */
public class SamsungHomeGearCard_ViewBinding extends SamsungHomeCard_ViewBinding {
  private SamsungHomeGearCard target;

  private View viewTeamLinkContainer;

  private View viewGearLinkContainer;
  public SamsungHomeGearCard_ViewBinding(final SamsungHomeGearCard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The superclass already binds these container ids as fields; this second lookup only attaches
    // a listener, and its description names the handler for error messages.
    view = Utils.findRequiredView(source, R.id.teamLinkContainer, "method 'onTeamSelectLink'");
    // Debounced so rapid taps fire the handler once.
    viewTeamLinkContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onTeamSelectLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.gearLinkContainer, "method 'onGearManagerLink'");
    viewGearLinkContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onGearManagerLink();
      }
    });
  }

  @Override
  public void unbind() {
    SamsungHomeGearCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before super.unbind so the views stop calling into the card once it is
    // released.
    viewTeamLinkContainer.setOnClickListener(null);
    viewTeamLinkContainer = null;
    viewGearLinkContainer.setOnClickListener(null);
    viewGearLinkContainer = null;
    super.unbind();
  }
}
