/*
 * Binds the section header view into the base fragment and clears it again on unbind.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubPageSectionTitle;

import butterknife.internal.Utils;

public class ClubPageContentFragment_ViewBinding implements Unbinder {
  private ClubPageContentFragment target;

  public ClubPageContentFragment_ViewBinding(ClubPageContentFragment target, View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_header, "field 'sectionTitle'", ClubPageSectionTitle.class);
  }

  @Override
  public void unbind() {
    ClubPageContentFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
  }
}
