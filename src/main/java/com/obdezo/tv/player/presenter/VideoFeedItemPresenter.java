/*
 * Leanback presenter for the feed choice cards of one game. Binding takes two text lines and
 * either a team logo or an icon from the item's content feed, or from its highlight when there is
 * no content feed. It then tells the card container which action buttons to show and which one
 * gets focus, based on the item kind, the feed's media state and any saved playback position.
 * Clicks reach the listener set through setListener, along with the holder's current feed.
 */
package com.obdezo.tv.player.presenter;

import com.obdezo.tv.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.tv.core.views.TeamLogoImageView;
import com.obdezo.tv.player.model.VideoFeed;
import com.obdezo.tv.player.view.VideoFeedCardContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.calvetra.config.strings.StringProvider;

public class VideoFeedItemPresenter extends Presenter {

   /**
    * Supplies the home and away teams for team feeds, and the All-Star and season values used when
    * drawing a team logo.
    */
   private Game game;
   private StringProvider resources;
   /**
    * Null until setListener is called; clicks before that are ignored.
    */
   private OnFeedClickListener listener;
   private boolean showLiveFirst;

   public interface OnFeedClickListener {
      void onFeedClick(View v, VideoFeed feed);
   }

   public VideoFeedItemPresenter(Game game, StringProvider resources, boolean showLiveFirst) {
      this.game = game;
      this.resources = resources;
      this.showLiveFirst = showLiveFirst;
   }

   @Override
   public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
   }

   @Override
   public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

      FeedViewHolder holder = (FeedViewHolder) viewHolder;
      // The feed is stored on the holder so the click listener built in onCreateViewHolder sends
      // whichever item is bound at click time.
      VideoFeed videoFeed = holder.feed = (VideoFeed) item;

      ContentItem feed = videoFeed.getContentItem();

      String line1, line2;
      Team team = null;
      // Used only when no team is found; the highlight branch replaces it with the item's own
      // image resource.
      int defaultIconRes = R.drawable.ic_highlights_48px;

      // Feed kind is tested in a fixed order: home, national, away, French, final minutes, then
      // any other named feed. The first match sets the lines.
      if (feed != null) {
         if (feed.isHomeFeed()) {
            team = game.getHomeTeam().getTeam();
            line1 = resources.getString(R.string.gdc_home);
            line2 = feed.getCallLetters();
         } else if (feed.isNationalFeed()) {
            line1 = resources.getString(R.string.video_nhlbn);
            line2 = feed.getCallLetters();
         } else if (feed.isAwayFeed()) {
            // Only the away branch checks for a missing team. Without one, the first line reads
            // "?" and the icon is shown instead of a logo.
            TeamAndScore awayTeam = game.getAwayTeam();
            if (awayTeam != null) {
               team = awayTeam.getTeam();
               line1 = resources.getString(R.string.gdc_away);
            } else {
               line1 = "?";
            }
            line2 = feed.getCallLetters();
         } else if (feed.isFrenchFeed()) {
            // A French feed shows its own name when it has one, otherwise the localized default
            // label.
            line1 = (!TextUtils.isEmpty(feed.getFeedName()))
                    ? feed.getFeedName() : resources.getString(R.string.video_french);
            line2 = feed.getCallLetters();
         } else if (MediaFeedType.FINAL_MINUTES.equals(feed.getMediaFeedType())) {
            line1 = resources.getString(R.string.mediatype_latest_game_final_minutes);
            line2 = feed.getCallLetters();
         } else {
            line1 = feed.getFeedName();
            line2 = feed.getCallLetters();
         }
      } else {
         // No content feed means a highlight item: the first line tells extended from condensed,
         // and the second shows the highlight duration.
         Highlight highlight = holder.feed.getHighlight();
         int labelRes = holder.feed.isExtendedGameHighlight()
                 ? R.string.highlights_extended : R.string.highlights_condensed;
         line1 = resources.getString(labelRes);
         line2 = highlight.getDuration();
         defaultIconRes = holder.feed.getImgRes();
      }

      VideoFeedCardContainer container = (VideoFeedCardContainer) holder.view;
      // Recaps and non-game items get one button, with focus 0 passed to the container; only game
      // video feeds choose their buttons by media state.
      if (holder.feed.isGameRecap()) {
         container.setVisibleViews(Collections.singletonList(R.id.watch_recap), 0);
      } else if (holder.feed.isGameVideoFeed()) {
         List<Integer> focusableViews = new ArrayList<>();
         int defaultFocus = R.id.watch_from_beginning;
         MediaState state = feed != null ? feed.getMediaState() : null;
         // A missing feed or media state is treated as MEDIA_OFF, which falls to the default
         // branch and shows only the scores button.
         switch (state != null ? state : MediaState.MEDIA_OFF) {
            case MEDIA_ON:
               focusableViews.add(R.id.watch_live);
               focusableViews.add(R.id.watch_beginning);
               // A saved position above zero adds a resume button and makes it the default focus.
               // For example, a live feed at position 0 with showLiveFirst set shows the live and
               // beginning buttons and focuses live.
               if (holder.feed.getPlaybackPosition() > 0) {
                  focusableViews.add(R.id.watch_resume);
               }

               if (holder.feed.getPlaybackPosition() > 0) {
                  defaultFocus = R.id.watch_resume;
               } else {
                  // The showLiveFirst flag makes "live" the default focus instead of "beginning".
                  defaultFocus = showLiveFirst ? R.id.watch_live : R.id.watch_beginning;
               }
               break;
            // An archived feed offers start from the beginning, plus resume when a position is
            // saved, in which case resume is focused.
            case MEDIA_ARCHIVE:
               focusableViews.add(R.id.watch_from_beginning);
               if (holder.feed.getPlaybackPosition() > 0) {
                  focusableViews.add(R.id.watch_resume);
                  defaultFocus = R.id.watch_resume;
               }
               break;
            default:
               focusableViews.add(R.id.scores);
               defaultFocus = R.id.scores;
               break;
         }
         container.setVisibleViews(focusableViews, defaultFocus);
      } else {
         container.setVisibleViews(Collections.singletonList(R.id.watch_from_beginning), 0);
      }

      // Null labels are shown as empty text, so a recycled card does not keep the previous item's
      // lines.
      holder.textLine1.setText(line1 != null ? line1 : "");
      holder.textLine2.setText(line2 != null ? line2 : "");
      // Logo and icon are toggled together, so exactly one of them is visible after each bind.
      if (team != null) {
         holder.teamLogo.updateTeam(team.getAbbreviation(), game.isAllStar(), game.getSeason());
         holder.icon.setVisibility(View.GONE);
         holder.teamLogo.setVisibility(View.VISIBLE);
      } else {
         holder.icon.setImageResource(defaultIconRes);
         holder.icon.setVisibility(View.VISIBLE);
         holder.teamLogo.setVisibility(View.GONE);
      }

      if (holder.feed.isDefaultFeed()) {
         holder.view.requestFocus();
      }
   }

   @Override
   public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(R.layout.item_video_feed, parent, false);

      final FeedViewHolder holder = new FeedViewHolder(itemView);
      // On each focus change the click listener is set again, and the selected state follows
      // focus, so the card looks selected while it is focused.
      itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View view, boolean focused) {
            itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  if (listener != null) {
                     listener.onFeedClick(v, holder.feed);
                  }
               }
            });
            itemView.setSelected(focused);
         }
      });

      return holder;
   }

   public void setListener(OnFeedClickListener value) {
      listener = value;
   }

   class FeedViewHolder extends Presenter.ViewHolder {
      VideoFeed feed;
      @BindView(R.id.icon) AppCompatImageView icon;
      @BindView(R.id.team_logo) TeamLogoImageView teamLogo;
      @BindView(R.id.text_line_1) TextView textLine1;
      @BindView(R.id.text_line_2) TextView textLine2;
      @BindView(R.id.action_buttons_container) ViewGroup actionButtonsConatiner;
      @BindView(R.id.watch_live) View watchLive;
      @BindView(R.id.watch_beginning) View watchFromBeginning;
      @BindView(R.id.watch_resume) View resumeWatching;

      FeedViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
