/*
 * Binds the views of AudioListFragment's layout to its fields and later clears them. The
 * constructor looks up each id in the inflated source view with required lookups, which fail when
 * an id is absent. The typed lookups also check the view's class, while listDivider is a plain
 * View and needs no cast. unbind nulls every field the constructor set, so the fragment holds no
 * views after teardown. It throws on a second call because target is cleared on the first.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class AudioListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private AudioListFragment target;

  public AudioListFragment_ViewBinding(AudioListFragment target, View source) {
    this.target = target;

    target.noGamesTextView = Utils.findRequiredViewAsType(source, R.id.audio_no_games_textview, "field 'noGamesTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.audio_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.audio_list, "field 'list'", RecyclerView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.audio_divider, "field 'divider'", ImageView.class);
    target.controllerView = Utils.findRequiredViewAsType(source, R.id.audio_controller_container, "field 'controllerView'", ViewGroup.class);
    target.listDivider = Utils.findRequiredView(source, R.id.audio_list_divider, "field 'listDivider'");
    target.audioHeaderView = Utils.findRequiredViewAsType(source, R.id.audio_header, "field 'audioHeaderView'", ViewGroup.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.mg_header_textview, "field 'headerTextView'", TextView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.select_game_button, "field 'selectButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noGamesTextView = null;
    target.progressBar = null;
    target.list = null;
    target.divider = null;
    target.controllerView = null;
    target.listDivider = null;
    target.audioHeaderView = null;
    target.headerTextView = null;
    target.selectButton = null;
  }
}
