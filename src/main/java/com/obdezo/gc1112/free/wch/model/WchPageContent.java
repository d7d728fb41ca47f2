/*
 * Mutable holder for a page's ordered list of sections, which is stored and returned exactly as
 * given and stays null until set.
 */
package com.obdezo.gc1112.free.wch.model;

import com.obdezo.core.model.club.pageSections.ClubPageSection;

import java.util.List;

/**
 * Holds WCH page content.
 */
public class WchPageContent {
    private List<ClubPageSection> itemsList;

    public List<ClubPageSection> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<ClubPageSection> itemsList) {
        this.itemsList = itemsList;
    }
}
