/*
 * Finds the header row's title text view by id when the row is bound and clears it again on
 * unbind.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsGameHeaderWrapper$Binding_ViewBinding implements Unbinder {
  private PlayoffsGameHeaderWrapper.Binding target;

  public PlayoffsGameHeaderWrapper$Binding_ViewBinding(PlayoffsGameHeaderWrapper.Binding target,
      View source) {
    this.target = target;

    // A required lookup throws if the layout has no such id, so a header layout must contain this
    // view.
    target .sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_header_title, "field 'sectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayoffsGameHeaderWrapper.Binding target = this.target;
    // Clearing target first makes any later unbind throw rather than touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
  }
}
