package com.obdezo.core.model.arena.items;

import android.graphics.Color;

import com.obdezo.core.model.arena.ArenaItem;
import com.obdezo.core.model.arena.LaunchDirective;

/**
 * Simple object that defines a tile (within an {@link com.obdezo.core.model.arena.sections.ArenaListSection}) that a user
 * can tap to receive some sort of action callback.
 */
public class ArenaListItem extends ArenaItem {

    /**
     * Adds no state of its own. Title, color, background URL and launch directive are all held by
     * ArenaItem.
     */
    public ArenaListItem(final String title, final Color color, final String backgroundUrl,
                         final LaunchDirective launchDirective) {
        super(title, color, backgroundUrl, launchDirective);
    }
}
