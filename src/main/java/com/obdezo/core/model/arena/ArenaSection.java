/*
 * A named group of arena items of one subtype, such as grid or schedule items; it keeps the given
 * list itself rather than a copy.
 */
package com.obdezo.core.model.arena;

import java.util.List;

public abstract class ArenaSection<T extends ArenaItem> {

    private final String displayName;
    private final List<T> items;

    public ArenaSection(String displayName, List<T> items) {
        this.displayName = displayName;
        this.items = items;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<T> getItems() {
        return items;
    }
}
