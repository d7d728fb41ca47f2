/*
 * Shows title, description, feed title and date text for the media being played. showBundle
 * chooses between two layouts. For game content it builds a feed title from the content item and
 * uses the game date. For other content it uses the asset's own title, blurb and date.
 * showGameDate sets only the date. Views are inflated and bound in the constructor, and
 * stringResources is injected there except in the layout editor.
 */
package com.obdezo.tv.player.view;

import com.obdezo.tv.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.tv.application.NHLApplication;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

import com.calvetra.config.strings.StringProvider;

public class MediaInfoView extends LinearLayout {
  @BindView(R.id.media_date_text)
  TextView mediaDateText;

  @BindView(R.id.media_description_text)
  TextView mediaDescriptionText;

  @BindView(R.id.media_game_feed_title_text)
  TextView mediaGameFeedTitleText;

  @BindView(R.id.media_title_text)
  TextView mediaTitleText;

  /**
   * Injected in init outside edit mode; getFeedTitle depends on it.
   */
  @Inject
  StringProvider stringResources;

  public MediaInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MediaInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();

  }

  /**
   * Binding happens here rather than in onFinishInflate, so the text views are set as soon as
   * either constructor returns.
   */
  private void init() {
    Context context = getContext();

    if(!isInEditMode()) {
      ((NHLApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    LayoutInflater.from(context).inflate(R.layout.tv_view_media_info, this);
    ButterKnife.bind(this);
  }

  /**
   * Formats with a Joda pattern in the default locale and upper-cases the first character, since
   * some locales give month names in lower case. A null date returns null, which leaves the date
   * text empty.
   */
  private String formatDate(DateTime date) {
    if(date != null) {
      String formattedDate = date.toString("MMMM d, yyyy");

      return formattedDate.substring(0, 1).toUpperCase() + formattedDate.substring(1);
    } else {
      return null;
    }
  }

  /**
   * A null bundle leaves every view as it was.
   */
  public void showBundle(VideoAssetBundle videoAssetBundle) {
    if(videoAssetBundle != null) {
      VideoAsset videoAsset = videoAssetBundle.getVideoAssetToPlay();

      // For game content, the feed title replaces the plain title, the asset's media title fills
      // the description slot, and the date comes from the game rather than the asset.
      if(videoAssetBundle.isGameRelatedContent()) {
        MediaData mediaData = videoAssetBundle.getMediaData();
        ContentItem contentItem = mediaData.getContentToPlay();

        mediaGameFeedTitleText.setVisibility(VISIBLE);
        mediaTitleText.setVisibility(GONE);

        mediaGameFeedTitleText.setText(getFeedTitle(mediaData, contentItem));
        mediaDescriptionText.setText(videoAsset.getMediaTitle());
        mediaDateText.setText(formatDate(mediaData.getGameDate()));
      } else {
        mediaGameFeedTitleText.setVisibility(GONE);
        mediaTitleText.setVisibility(VISIBLE);

        mediaTitleText.setText(videoAsset.getMediaTitle());
        mediaDescriptionText.setText(videoAsset.getBlurb());
        mediaDateText.setText(formatDate(videoAsset.getDate()));
      }
    }
  }

  /**
   * The checks run in a fixed order: home, national, away, French, then everything else. A content
   * item matching more than one check takes the first. Home and away share one team format, filled
   * with the side label, the call letters and the team abbreviation.
   */
  private String getFeedTitle(MediaData mediaData, ContentItem contentItem) {
    String feedTitle;

    if (contentItem.isHomeFeed()) {
      Team homeTeam = mediaData.getHomeTeam();
      feedTitle = String.format(Locale.getDefault(),
              stringResources.getString(R.string.tv_media_feed_team_format),
              stringResources.getString(R.string.tv_media_feed_home), contentItem.getCallLetters(), homeTeam.getAbbreviation());
    } else if (contentItem.isNationalFeed()) {
      feedTitle = String.format(Locale.getDefault(),
              stringResources.getString(R.string.tv_media_feed_national_format),
              contentItem.getCallLetters());
    } else if (contentItem.isAwayFeed()) {
      Team awayTeam = mediaData.getAwayTeam();
      feedTitle = String.format(Locale.getDefault(),
              stringResources.getString(R.string.tv_media_feed_team_format),
              stringResources.getString(R.string.tv_media_feed_away),
              contentItem.getCallLetters(), awayTeam.getAbbreviation());
    } else if (contentItem.isFrenchFeed()) {
      // A French feed uses its own feed name when one is set, or the generic French string
      // otherwise, joined to the call letters as label, dash, letters.
      String frenchFeedLabel = TextUtils.isEmpty(contentItem.getFeedName()) ? stringResources.getString(R.string.tv_media_feed_french) : contentItem.getFeedName();

      feedTitle = String.format(Locale.getDefault(),
              "%s - %s", frenchFeedLabel, contentItem.getCallLetters());
    } else {
      // Any other feed shows the final-minutes string for that feed type, or else the raw feed
      // name, which may be empty.
      feedTitle = MediaFeedType.FINAL_MINUTES.equals(contentItem.getMediaFeedType())
          ? stringResources.getString(R.string.tv_media_feed_final_minutes) : contentItem.getFeedName();
    }

    return feedTitle;
  }

  /**
   * Only the date changes; the titles and description keep whatever showBundle set.
   */
  public void showGameDate(Game selectedGame) {
    mediaDateText.setText(formatDate(new DateTime(selectedGame.getGameDate())));
  }
}
