/*
 * Binds the game centre's views and click handlers onto a GameCenterActivity and undoes that
 * binding in unbind. The ad container and the two header text views are required and make binding
 * fail if absent. The content container and the back, listen and watch buttons are optional and
 * are wired only when the layout has them. Each wired button is kept in a field so unbind can
 * detach its listener.
 */
package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameCenterActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private GameCenterActivity target;

  private View backView;

  private View listenView;

  private View watchView;

  public GameCenterActivity_ViewBinding(final GameCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    target.matchupTextView = Utils.findRequiredViewAsType(source, R.id.gamecenter_matchup, "field 'matchupTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.gamecenter_status, "field 'statusTextView'", TextView.class);
    // Optional view, so a layout without it leaves the field null.
    target.containerRelativeLayout = source.findViewById(R.id.containerRelativeLayout);
    View view;
    view = source.findViewById(R.id.back);
    if (view != null) {
      backView = view;
      // DebouncingOnClickListener drops further clicks until the next frame, so a double tap runs
      // the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clickedView) {
          target.backClicked();
        }
      });
    }
    view = source.findViewById(R.id.listen);
    if (view != null) {
      listenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clickedView) {
          target.launchAudioEpg();
        }
      });
    }
    view = source.findViewById(R.id.watch);
    if (view != null) {
      watchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clickedView) {
          target.launchVideoEpg();
        }
      });
    }
  }

  @Override
  public void unbind() {
    GameCenterActivity target = this.target;
    // Unbinding twice is an error; nulling target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.matchupTextView = null;
    target.statusTextView = null;
    target.containerRelativeLayout = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (listenView != null) {
      listenView.setOnClickListener(null);
      listenView = null;
    }
    if (watchView != null) {
      watchView.setOnClickListener(null);
      watchView = null;
    }

    // Parent bindings are released after this class's own.
    super.unbind();
  }
}
