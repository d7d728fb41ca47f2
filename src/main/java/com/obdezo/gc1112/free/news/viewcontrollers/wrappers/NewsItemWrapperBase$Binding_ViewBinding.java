/*
 * Looks up the row's child views by ID and stores them in the fields of a
 * NewsItemWrapperBase.Binding, then clears those fields on unbind. The target is kept so that
 * unbind can null the same object's fields.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NewsItemWrapperBase$Binding_ViewBinding implements Unbinder {
  private NewsItemWrapperBase.Binding target;

  public NewsItemWrapperBase$Binding_ViewBinding(NewsItemWrapperBase.Binding target, View source) {
    this.target = target;

    // A plain findViewById lookup leaves breakingView null when the layout has no such view, and
    // bind() checks for that null.
    target.breakingView = source.findViewById(2131362822);
    // Required lookups throw when the view is absent or has the wrong type, so every layout used
    // with this binding must contain these four views.
    target.thumbnail = Utils.findRequiredViewAsType(source, 2131361851, "field 'thumbnail'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131361844, "field 'date'", TextView.class);
    target.primaryTag = Utils.findRequiredViewAsType(source, 2131361848, "field 'primaryTag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131361852, "field 'title'", TextView.class);
    // Optional lookups leave summaryText and constraintLayout null when they are absent, and
    // bind() guards both.
    target.summaryText = Utils.findOptionalViewAsType(source, 2131361849, "field 'summaryText'", TextView.class);
    target.constraintLayout = Utils.findOptionalViewAsType(source, 2131361843, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewsItemWrapperBase.Binding target = this.target;
    // Unbinding works only once, because target is nulled below and a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakingView = null;
    target.thumbnail = null;
    target.date = null;
    target.primaryTag = null;
    target.title = null;
    target.summaryText = null;
    target.constraintLayout = null;
  }
}
