/*
 * Links a VodDescriptionLayout to its title, description, duration, share and date views, and
 * later releases them. Each lookup requires the id and the stated type, failing with a message
 * that names the field. unbind clears the target and all five fields.
 */
package com.obdezo.gc1112.free.video.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class VodDescriptionLayout_ViewBinding implements Unbinder {
  private VodDescriptionLayout target;

  public VodDescriptionLayout_ViewBinding(VodDescriptionLayout target, View source) {
    this.target = target;

    // If one of these ids is missing from the inflated layout, findRequiredViewAsType fails here
    // and the panel never finishes binding.
    target.vodDescTitle = Utils.findRequiredViewAsType(source, R.id.vod_desc_title, "field 'vodDescTitle'", TextView.class);
    target.vodDescDescription = Utils.findRequiredViewAsType(source, R.id.vod_desc_description, "field 'vodDescDescription'", TextView.class);
    target.vodDescDuration = Utils.findRequiredViewAsType(source, R.id.vod_desc_duration, "field 'vodDescDuration'", TextView.class);
    target.vodDescShare = Utils.findRequiredViewAsType(source, R.id.vod_desc_share, "field 'vodDescShare'", ImageView.class);
    target.vodDescDate = Utils.findRequiredViewAsType(source, R.id.vod_desc_date, "field 'vodDescDate'", TextView.class);
  }

  @Override
  public void unbind() {
    VodDescriptionLayout target = this.target;
    // Nulling the target just below makes a repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vodDescTitle = null;
    target.vodDescDescription = null;
    target.vodDescDuration = null;
    target.vodDescShare = null;
    target.vodDescDate = null;
  }
}
