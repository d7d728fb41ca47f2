package com.obdezo.core.model.arena.items;

import android.graphics.Color;

import com.obdezo.core.model.arena.ArenaItem;
import com.obdezo.core.model.arena.LaunchDirective;

/**
 * Simple object that defines a tile (within an {@link com.obdezo.core.model.arena.sections.ArenaGridSection}) that a user
 * can tap to receive some sort of action callback.  Similar to {@link ArenaListItem}
 * but with an additional glyph and a full width flag
 */
public class ArenaGridItem extends ArenaItem {

    private final String glyph;
    private final boolean useFullWidth;

    /**
     * The glyph comes in as the symbol argument and is stored unchanged. The full-width flag tells
     * the grid whether this tile spans the whole row.
     */
    public ArenaGridItem(final String symbol, final boolean useFullWidth, final String title, final Color color,
                         final String backgroundUrl, final LaunchDirective launchDirective) {
        super(title, color, backgroundUrl, launchDirective);
        this.glyph = symbol;
        this.useFullWidth = useFullWidth;
    }

    public String getGlyph() {
        return glyph;
    }

    public boolean isUseFullWidth() {
        return useFullWidth;
    }
}
