/*
 * Binder that fills GameSponsorView's three view fields from a source view by id, with type
 * checks, and nulls them again on unbind.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameSponsorView_ViewBinding implements Unbinder {
  private GameSponsorView target;

  public GameSponsorView_ViewBinding(GameSponsorView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.broadcasterTextView1 = Utils.findRequiredViewAsType(source, R.id.game_label_broadcaster_text_1, "field 'broadcasterTextView1'", TextView.class);
    target.broadcasterImageView1 = Utils.findRequiredViewAsType(source, R.id.game_label_broadcaster_image_1, "field 'broadcasterImageView1'", ImageView.class);
    target.gameLabelTextView = Utils.findRequiredViewAsType(source, R.id.game_label_broadcaster_game_label, "field 'gameLabelTextView'", GameLabelView.class);
  }

  @Override
  public void unbind() {
    GameSponsorView target = this.target;
    // Unbinding is allowed once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcasterTextView1 = null;
    target.broadcasterImageView1 = null;
    target.gameLabelTextView = null;
  }
}
