/*
 * Binds the label and value text views of a StatCategoryView by id in the constructor and nulls
 * them in unbind, which throws if called a second time.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatCategoryView_ViewBinding implements Unbinder {
  private StatCategoryView target;

  public StatCategoryView_ViewBinding(StatCategoryView target, View source) {
    this.target = target;

    // A missing id, or a child that is not a TextView, throws while the binding is built.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    StatCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
  }
}
