/*
 * Describes one playable video for a game: either a game content item or a highlight, plus UI
 * state such as the default-feed flag, an image resource and a saved playback position. The kind
 * is an int compared against the TYPE_ constants. The highlight constructor sets
 * TYPE_GAME_HIGHLIGHT. The content-item constructor leaves type at 0, which matches no constant
 * until setType is called.
 */
package com.obdezo.tv.player.model;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Highlight;

public class VideoFeed {

    public static final int TYPE_GAME_RECAP = 1;
    public static final int TYPE_GAME_HIGHLIGHT = 2;
    public static final int TYPE_EXTENDED_HIGHLIGHT = 3;

    private ContentItem contentItem;    // set only for game video feeds
    private Highlight highlight;
    private int type;                   // one of the TYPE_ constants
    private boolean defaultFeed;
    private long playbackPosition;

    private String gamePk;
    private int imgRes;

    /**
     * type stays 0 here, so isGameRecap, isGameHighlight and isExtendedGameHighlight all return
     * false until setType.
     */
    public VideoFeed(String gamePk, ContentItem contentItem, boolean defaultFeed) {
        this.gamePk = gamePk;
        this.contentItem = contentItem;
        this.defaultFeed = defaultFeed;
    }

    /**
     * setType can later replace this kind, for example with TYPE_GAME_RECAP.
     */
    public VideoFeed(String gamePk, Highlight highlight) {
        this.gamePk = gamePk;
        this.highlight = highlight;
        type = TYPE_GAME_HIGHLIGHT;
    }

    public ContentItem getContentItem() {
        return contentItem;
    }

    public String getGamePk() {
        return gamePk;
    }

    public Highlight getHighlight() {
        return highlight;
    }

    public int getImgRes() {
        return imgRes;
    }

    /**
     * 0 until setPlaybackPosition is called; no unit is fixed here.
     */
    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public boolean isDefaultFeed() {
        return defaultFeed;
    }

    public boolean isExtendedGameHighlight() {
        return type == TYPE_EXTENDED_HIGHLIGHT;
    }

    public boolean isGameHighlight() {
        return type == TYPE_GAME_HIGHLIGHT;
    }

    public boolean isGameRecap() {
        return type == TYPE_GAME_RECAP;
    }

    /**
     * Depends only on contentItem, so a feed built with a null content item reports false.
     */
    public boolean isGameVideoFeed() {
        return contentItem != null;
    }

    public void setDefaultFeed(boolean defaultFeed) {
        this.defaultFeed = defaultFeed;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public void setType(int type) {
        this.type = type;
    }
}
