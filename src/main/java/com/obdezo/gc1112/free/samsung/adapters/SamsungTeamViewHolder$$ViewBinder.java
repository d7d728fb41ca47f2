package com.obdezo.gc1112.free.samsung.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

// Generated code from Butter Knife. Do not modify!
public class SamsungTeamViewHolder$$ViewBinder<T extends com.obdezo.gc1112.free.samsung.adapters.SamsungTeamViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Generated binding: both views are required, so a layout without teamLogo or teamName fails at
   * bind time instead of leaving null fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teamLogo, "field 'teamLogo'");
    target.teamLogo = finder.castView(view, R.id.teamLogo, "field 'teamLogo'");
    view = finder.findRequiredView(source, R.id.teamName, "field 'teamName'");
    target.teamName = finder.castView(view, R.id.teamName, "field 'teamName'");
  }

  /**
   * Nulls the view fields so the holder does not keep views alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.teamLogo = null;
    target.teamName = null;
  }
}
