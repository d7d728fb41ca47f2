package com.obdezo.core.model.wch;

import com.obdezo.core.model.club.pageSections.ClubPageSection;

import java.util.List;

public class WchPageContent {
    /**
     * Holds whatever list is set, with no copy; null until setItemsList is called.
     */
    private List<ClubPageSection> itemsList;

    /**
     * @return List of {@link ClubPageSection} for the WCH page
     */
    public List<ClubPageSection> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<ClubPageSection> itemsList) {
        this.itemsList = itemsList;
    }
}
