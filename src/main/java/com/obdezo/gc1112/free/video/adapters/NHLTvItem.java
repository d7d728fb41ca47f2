/*
 * Models one list row. It is either a section header carrying only text, or a game row carrying a
 * Game and the guide type it came from, plus parent and expanded flags for expandable lists.
 */
package com.obdezo.gc1112.free.video.adapters;

import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;

public class NHLTvItem {

    private EPGType epgType;

    public enum Type {
        LIVE_NOW,
        HEADER,
        DEFUALT
    }

    private Game game;
    private boolean parent;
    private boolean expanded;
    private String headerText;

    /**
     * Header rows get UNKNOWN as their guide type and no game.
     */
    public NHLTvItem(String headerText) {
        this.headerText = headerText;
        this.epgType = EPGType.UNKNOWN;
    }

    /**
     * Game rows default to the NHLTV guide type.
     */
    public NHLTvItem(Game game) {
        this(game, EPGType.NHLTV);
    }

    public NHLTvItem(Game game, EPGType epgType) {
        this.game = game;
        this.epgType = epgType;
    }

    /**
     * Two rows are equal when their parent flags match and their games' pks are equal. Other
     * state, such as the expanded flag or the guide type, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        boolean sameGame = false;
        if (o != null && o instanceof NHLTvItem) {
            NHLTvItem other = (NHLTvItem) o;
            sameGame = other.isParent() == this.isParent() && other.getGame().getGamePk().equals(game.getGamePk());
        }
        return sameGame;
    }

    @Override
    public int hashCode() {
        int result = game.hashCode();
        result = 31 * result + (parent ? 1 : 0);
        return result;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public boolean isParent() {
        return parent;
    }

    public void setIsParent(boolean isParent) {
        this.parent = isParent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public String getHeaderText() {
        return headerText;
    }

    public EPGType getEpgType() {
        return epgType;
    }
}
