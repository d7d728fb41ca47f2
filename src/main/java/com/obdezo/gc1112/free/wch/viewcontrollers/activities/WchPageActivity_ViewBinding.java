/*
 * Butter Knife binding for WchPageActivity: after the superclass binding, the constructor assigns
 * the watermark image and content holder from the source view, and unbind clears them before
 * delegating to the superclass.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class WchPageActivity_ViewBinding extends  NHLAppBarActivity_ViewBinding {
  private WchPageActivity target;
    public WchPageActivity_ViewBinding(final WchPageActivity target, View source) {
        super(target, source);

        this.target = target;

    // Optional lookups leave a field null when the layout lacks the view, which is why the
    // activity null-checks these fields.
    target.wchWatermarkImageView = Utils.findOptionalViewAsType(source, R.id.wch_live_watermark, "field 'wchWatermarkImageView'", ImageView.class);
    target.contentHolder = Utils.findOptionalViewAsType(source, R.id.wch_live_content_holder, "field 'contentHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WchPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wchWatermarkImageView = null;
    target.contentHolder = null;

    super.unbind();
  }
}
