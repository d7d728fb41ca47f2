/*
 * Assigns the header's title and more-button fields from views found by id, failing if either is
 * missing or is not an OverrideTextView. Unbind nulls them and throws on a second call.
 */
package com.obdezo.gc1112.free.club.views;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubPageSectionTitle_ViewBinding implements Unbinder {
  private ClubPageSectionTitle target;

  public ClubPageSectionTitle_ViewBinding(ClubPageSectionTitle target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.section_title_text_view, "field 'titleTextView'", OverrideTextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.button_more, "field 'moreButton'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    ClubPageSectionTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.moreButton = null;
  }
}
