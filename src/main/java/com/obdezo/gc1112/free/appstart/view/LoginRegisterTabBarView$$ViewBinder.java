package com.obdezo.gc1112.free.appstart.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

// Generated code from Butter Knife. Do not modify!
public class LoginRegisterTabBarView$$ViewBinder<T extends LoginRegisterTabBarView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so binding fails if the inflated layout lacks either id.
    view = finder.findRequiredView(source, R.id.tabOneTextView, "field 'tabOneTextView'");
    target.tabOneTextView = finder.castView(view, R.id.tabOneTextView, "field 'tabOneTextView'");
    view = finder.findRequiredView(source, R.id.tabTwoTextView, "field 'tabTwoTextView'");
    target.tabTwoTextView = finder.castView(view, R.id.tabTwoTextView, "field 'tabTwoTextView'");
  }

  /**
   * Clears the bound views so the target no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.tabOneTextView = null;
    target.tabTwoTextView = null;
  }
}
