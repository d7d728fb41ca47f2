package com.obdezo.core.games.util;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;

import java.util.List;

import javax.inject.Inject;

/**
 * The feed a game plays when it is opened without a choice of feed (the TV's deep links): the
 * first of its streaming guide (getNHLTvEPG), the default one; null when the game has none.
 */
public class ContentItemResolver {

    @Inject
    public ContentItemResolver() {
    }

    public ContentItem findContentItem(Game game) {
        ElectronicProgramGuide epg = game.getNHLTvEPG();
        List<ContentItem> items = epg != null ? epg.getItems() : null;
        return items != null && !items.isEmpty() ? items.get(0) : null;
    }
}
