/*
 * Binds the final-minutes home card: the parent binding first sets up what this card shares with
 * the other home cards, then this binding routes taps on the card view to the card's onClick.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

public class SamsungHomeFinalMinutesCard_ViewBinding extends SamsungHomeCard_ViewBinding {
  private SamsungHomeFinalMinutesCard target;

  private View viewSamsungHomeCard;
  public SamsungHomeFinalMinutesCard_ViewBinding(final SamsungHomeFinalMinutesCard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.samsungHomeCard, "method 'onClick'");
    viewSamsungHomeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SamsungHomeFinalMinutesCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSamsungHomeCard.setOnClickListener(null);
    viewSamsungHomeCard = null;
    // This binding removes its own listener before the parent clears its part, and the null check
    // above makes a second unbind fail before the parent runs.
    super.unbind();
  }
}
