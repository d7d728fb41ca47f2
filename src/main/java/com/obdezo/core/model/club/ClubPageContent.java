/*
 * Holds a club page's sections inside a nested Sections wrapper, and getSections unwraps them so
 * callers get a list even when the wrapper or its list is absent.
 */
package com.obdezo.core.model.club;

import com.obdezo.core.model.club.pageSections.ClubPageSection;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class ClubPageContent {
    private Sections sections;

    @NoArgsConstructor
    @Getter
    @Setter
    public static class Sections {
        private List<ClubPageSection> itemsList;
    }

    /**
     * Returns the stored list itself when present; otherwise a new empty ArrayList on each call,
     * so adding to that result does not change this object.
     */
    public List<ClubPageSection> getSections() {
        if (sections != null && sections.getItemsList() != null) {
            return sections.getItemsList();
        } else {
            return new ArrayList<>();
        }
    }
}
