package com.obdezo.gc1112.free.video.interactors;

import android.content.Intent;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;

import javax.inject.Inject;

/**
 * A game's clips for the scoreboard's carousels and the game centre: a highlight as a video asset,
 * and the loading screen's intent that plays it (with the preroll of the screen it comes from).
 */
public class VideoPlaybackInteractor {

    private final StringProvider strings;
    private final PaywallIntentBuilder intentBuilder;

    @Inject
    public VideoPlaybackInteractor(StringProvider strings, PaywallIntentBuilder intentBuilder) {
        this.strings = strings;
        this.intentBuilder = intentBuilder;
    }

    /** The highlight's clip, title, images, blurb and duration (as the game centre's clip player builds it). */
    public VideoAsset toVideoAsset(Highlight highlight) {
        VideoAsset asset = new VideoAsset(highlight.getMediaPlaybackURL(), highlight.getHeadline());
        asset.setContentId(highlight.getIdString());
        asset.setLargeImageUrl(highlight.getImgUrl());
        asset.setThumbnailImageUrl(highlight.getImgUrl());
        asset.setBlurb(highlight.getBlurb());
        asset.setDuration(highlight.getDuration());
        return asset;
    }

    /**
     * Plays a game's clip through the loading screen; its preroll is the game centre's or the
     * scoreboard's (with the team picked there, if any) and carries the game's two teams.
     */
    public Intent createPlaybackIntent(Game game, Team team, VideoAsset videoAsset, boolean fromGameCenter) {
        PrerollHelper prerollHelper = new PrerollHelper();
        prerollHelper.setClassName(VideoPlaybackInteractor.class.getSimpleName());
        prerollHelper.setPrerollSource(fromGameCenter ? PrerollSource.GAMECENTER : PrerollSource.SCORES);
        if (team != null) {
            prerollHelper.setTeam(team);
        }
        if (game != null) {
            prerollHelper.addTeamCodes(game.getAwayTeam().getTeam(), game.getHomeTeam().getTeam());
        }
        videoAsset.setPrerollHelper(prerollHelper);
        return intentBuilder.forSource(fromGameCenter ? "NHLPaywallSourceGameCenterVideoTab" : "NHLPaywallSourceScores")
                .setVideoAsset(videoAsset)
                .build();
    }
}
