/*
 * Binds the generic ArenaSection base to ArenaGridItem tiles, passing a grid section's title and
 * item list straight to that base.
 */
package com.obdezo.core.model.arena.sections;

import com.obdezo.core.model.arena.ArenaSection;
import com.obdezo.core.model.arena.items.ArenaGridItem;

import java.util.List;

/**
 * A section holding {@link ArenaGridItem} tiles
 */
public class ArenaGridSection extends ArenaSection<ArenaGridItem> {

    public ArenaGridSection(final String title, final List<ArenaGridItem> items) {
        super(title, items);
    }
}
