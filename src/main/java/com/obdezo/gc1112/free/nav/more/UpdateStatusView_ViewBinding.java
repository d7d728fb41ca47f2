/*
 * Fills UpdateStatusView's six view fields by id and type from the inflated layout. It throws if a
 * required view is missing or has another class. unbind clears the stored target before nulling
 * the fields, so it works once; a second call throws IllegalStateException. After unbind, setState
 * would hit null fields, so the view must not receive state updates once unbound.
 */
package com.obdezo.gc1112.free.nav.more;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class UpdateStatusView_ViewBinding implements Unbinder {

  private UpdateStatusView target;

  public UpdateStatusView_ViewBinding(UpdateStatusView target, View source) {
    this.target = target;

    target.updateLinkGroup = Utils.findRequiredViewAsType(source, R.id.update_link_group, "field 'updateLinkGroup'", Group.class);
    target.restartLinkGroup = Utils.findRequiredViewAsType(source, R.id.restart_link_group, "field 'restartLinkGroup'", Group.class);
    target.updateLinkGroupAction = Utils.findRequiredViewAsType(source, R.id.update_link_action, "field 'updateLinkGroupAction'", TextView.class);
    target.restartLinkAction = Utils.findRequiredViewAsType(source, R.id.restart_action, "field 'restartLinkAction'", TextView.class);
    target.updateProgressGroup = Utils.findRequiredViewAsType(source, R.id.update_progress_group, "field 'updateProgressGroup'", Group.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress_bar, "field 'updateProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpdateStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail fast rather than null the
    // fields twice.
    this.target = null;

    target.updateLinkGroup = null;
    target.restartLinkGroup = null;
    target.updateLinkGroupAction = null;
    target.restartLinkAction = null;
    target.updateProgressGroup = null;
    target.updateProgressBar = null;
  }
}
