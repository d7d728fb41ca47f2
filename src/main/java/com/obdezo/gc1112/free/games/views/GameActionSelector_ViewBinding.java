/*
 * ButterKnife binding for GameActionSelector. The constructor finds each required view in the
 * source, casts the four buttons into the target's fields and attaches debounced click listeners
 * that call the matching handlers. The travel view gets only a listener, with no field. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameActionSelector_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private GameActionSelector target;

  /**
   * The clicked views are kept so unbind can detach their listeners; the travel view has no target
   * field to reach it through.
   */
  private View watchButtonView;

  private View audioButtonView;

  private View ticketsButtonView;

  private View gameCenterButtonView;

  private View travelButtonView;

  public GameActionSelector_ViewBinding(final GameActionSelector target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.on_air_button, "field 'watchButton' and method 'nhlTVButtonClick'");
    target.watchButton = Utils.castView(view, R.id.on_air_button, "field 'watchButton'", TextView.class);
    watchButtonView = view;
    // Clicks go through DebouncingOnClickListener, so rapid repeat taps are filtered before they
    // reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nhlTVButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.on_air_audio_button, "field 'audioButton' and method 'audioButtonClick'");
    target.audioButton = Utils.castView(view, R.id.on_air_audio_button, "field 'audioButton'", TextView.class);
    audioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.audioButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tickets_button, "field 'ticketsButton' and method 'ticketsButtonClick'");
    target.ticketsButton = Utils.castView(view, R.id.tickets_button, "field 'ticketsButton'", TextView.class);
    ticketsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ticketsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.game_center_button, "field 'gameCenterButton' and method 'gameCenterButtonClick'");
    target.gameCenterButton = Utils.castView(view, R.id.game_center_button, "field 'gameCenterButton'", TextView.class);
    gameCenterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gameCenterButtonClick();
      }
    });
    // Only a listener is bound here; GameActionSelector declares no field for this view.
    view = Utils.findRequiredView(source, R.id.travel_button, "method 'travelButtonClick'");
    travelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.travelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameActionSelector target = this.target;
    // A second unbind fails fast instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchButton = null;
    target.audioButton = null;
    target.ticketsButton = null;
    target.gameCenterButton = null;

    // Removing each listener drops the listener's reference to the target, and nulling the view
    // drops this object's reference to the view.
    watchButtonView.setOnClickListener(null);
    watchButtonView = null;
    audioButtonView.setOnClickListener(null);
    audioButtonView = null;
    ticketsButtonView.setOnClickListener(null);
    ticketsButtonView = null;
    gameCenterButtonView.setOnClickListener(null);
    gameCenterButtonView = null;
    travelButtonView.setOnClickListener(null);
    travelButtonView = null;
  }
}
