/*
 * Wraps a club page's section list inside a nested Sections holder, and getSections unwraps it so
 * callers get the sections directly.
 */
package com.obdezo.gc1112.free.club.model;

import com.obdezo.core.model.club.pageSections.ClubPageSection;

import java.util.ArrayList;
import java.util.List;

public class ClubPageContent {

    private Sections sections;

    public List<ClubPageSection> getSections() {
        // Returns a new empty list when either the holder or its list is null, so callers never
        // see null. Anything added to that empty list is not stored.
        if (sections != null && sections.getItemsList() != null) {
            return sections.getItemsList();
        } else {
            return new ArrayList<>();
        }
    }

    public static class Sections {
        private List<ClubPageSection> itemsList;

        public List<ClubPageSection> getItemsList() {
            return itemsList;
        }

        public void setItemsList(List<ClubPageSection> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
