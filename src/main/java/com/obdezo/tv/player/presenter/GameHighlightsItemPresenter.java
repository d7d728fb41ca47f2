/*
 * Leanback presenter that shows one game highlight as a card. onCreateViewHolder inflates the card
 * layout and binds its views, and onBindViewHolder fills them from the VideoFeed item's highlight:
 * the thumbnail is loaded through Glide, and the duration and blurb are set as text.
 */
package com.obdezo.tv.player.presenter;

import com.obdezo.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.tv.player.model.VideoFeed;

public class GameHighlightsItemPresenter extends Presenter {

   @Override
   public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
   }

   @Override
   public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
      // Both casts assume the row adapter holds only VideoFeed items and that holders come from
      // onCreateViewHolder below; getHighlight must return non-null for the calls after it.
      GameHighlightsViewHolder holder = (GameHighlightsViewHolder) viewHolder;
      VideoFeed videoFeed = (VideoFeed) item;
      Highlight highlight = videoFeed.getHighlight();
      Glide.with(holder.view.getContext())
            .load(highlight.getImgUrl())
            .into(holder.img);
      holder.durationText.setText(highlight.getDuration());
      holder.headlineText.setText(highlight.getBlurb());
   }

   @Override
   public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false so Leanback can add the view to the row itself.
      View view = inflater.inflate(R.layout.item_game_highlights, parent, false);
      return new GameHighlightsViewHolder(view);
   }

   class GameHighlightsViewHolder extends Presenter.ViewHolder {
      @BindView(R.id.duration_text) TextView durationText;
      @BindView(R.id.headline_text) TextView headlineText;
      @BindView(R.id.img) ImageView img;

      GameHighlightsViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
