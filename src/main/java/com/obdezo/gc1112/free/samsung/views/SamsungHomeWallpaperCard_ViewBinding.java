/*
 * Routes taps on the team link container to the card's team-selection handler, on top of the
 * shared home-card fields; unbind removes the listener and then lets the superclass clear the
 * fields.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds the team link container to onTeamSelectLink after the base bindings.
 */
public class SamsungHomeWallpaperCard_ViewBinding extends SamsungHomeCard_ViewBinding {
  private SamsungHomeWallpaperCard target;

  private View viewTeamLinkContainer;
  public SamsungHomeWallpaperCard_ViewBinding(final SamsungHomeWallpaperCard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // teamLinkContainer is already a base field; this second lookup of the same id is there only
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.teamLinkContainer, "method 'onTeamSelectLink'");
    // Debounced so one tap opens team selection once.
    viewTeamLinkContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onTeamSelectLink();
      }
    });
  }

  @Override
  public void unbind() {
    SamsungHomeWallpaperCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is cleared before super.unbind, which checks its own target and throws if the
    // base binding was already cleared.
    viewTeamLinkContainer.setOnClickListener(null);
    viewTeamLinkContainer = null;
    super.unbind();
  }
}
