/*
 * Binds a schedule page's progress bar, reload icon and game pager on top of the bindings its
 * parent class makes, and releases both sets on unbind.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubGamePager;

public class WchPageScheduleFragment_ViewBinding extends WchPageContentFragment_ViewBinding {
  private WchPageScheduleFragment target;

  public WchPageScheduleFragment_ViewBinding(WchPageScheduleFragment target, View source) {
    // The parent binding runs first, so the page's inherited fields are set before these three.
    super(target, source);

    this.target = target;


    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ClubScheduleProgressBar, "field 'progressBar'", ProgressBar.class);
    target.reloadView = Utils.findRequiredViewAsType(source, R.id.ClubScheduleReloadView, "field 'reloadView'", ImageView.class);
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.ClubScheduleContent, "field 'gamePager'", ClubGamePager.class);
  }

  @Override
  public void unbind() {
    WchPageScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The page's own target check comes before super.unbind, so a second call throws here; the
    // parent's fields are cleared before this page's.
    super.unbind();

    target.progressBar = null;
    target.reloadView = null;
    target.gamePager = null;
  }
}
