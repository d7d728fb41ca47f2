/*
 * Fixes the generic ArenaSection to ArenaScheduleItem entries; the constructor forwards title and
 * item list unchanged and adds no state of its own.
 */
package com.obdezo.core.model.arena.sections;

import com.obdezo.core.model.arena.ArenaSection;
import com.obdezo.core.model.arena.items.ArenaScheduleItem;

import java.util.List;

/**
 * A section holding {@link ArenaScheduleItem} entries
 */
public class ArenaScheduleSection extends ArenaSection<ArenaScheduleItem> {

    public ArenaScheduleSection(final String title, final List<ArenaScheduleItem> items) {
        super(title, items);
    }
}
