package com.obdezo.core.model.arena.sections;

import com.obdezo.core.model.arena.ArenaSection;
import com.obdezo.core.model.arena.items.ArenaListItem;

import java.util.List;

/**
 * A simple ArenaItem structure to power text based rows with an action
 */
public class ArenaListSection extends ArenaSection<ArenaListItem> {

    /**
     * Passes the title and items straight to ArenaSection without copying or checking them.
     */
    public ArenaListSection(final String title, final List<ArenaListItem> items) {
        super(title, items);
    }
}
