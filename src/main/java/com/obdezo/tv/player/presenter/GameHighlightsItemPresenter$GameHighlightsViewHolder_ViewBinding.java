/*
 * Fills the three view fields of a highlight card holder from its inflated layout, and clears them
 * again on unbind, which may run only once.
 */
package com.obdezo.tv.player.presenter;

import com.obdezo.tv.R;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


public class GameHighlightsItemPresenter$GameHighlightsViewHolder_ViewBinding implements
      Unbinder {
   private GameHighlightsItemPresenter.GameHighlightsViewHolder target;

   public GameHighlightsItemPresenter$GameHighlightsViewHolder_ViewBinding(GameHighlightsItemPresenter.GameHighlightsViewHolder target, View source) {
      this.target = target;

      // Each lookup throws if the id is missing from the source view or the view has another type,
      // so a layout without these ids fails when the holder is built.
      target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
      target.headlineText = Utils.findRequiredViewAsType(source, R.id.headline_text, "field 'headlineText'", TextView.class);
      target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
   }

   @Override
   public void unbind() {
      GameHighlightsItemPresenter.GameHighlightsViewHolder target = this.target;
      // The target is dropped before the fields are cleared, so any later unbind call fails this
      // check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.img = null;
      target.headlineText = null;
      target.durationText = null;
   }
}
