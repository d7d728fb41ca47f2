/*
 * Mutable result of parsing arena JSON: a street address whose two lines may be joined by a
 * newline, a header image URL and the menu sections in JSON order. Sections with an unknown layout
 * are left out of the list.
 */
package com.obdezo.core.model.arena;

import java.util.List;

public class ArenaData {

    private String address;
    private String headerImageUrl;
    private List<ArenaSection<? extends ArenaItem>> sections;

    public String getAddress() {
        return address;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public List<ArenaSection<? extends ArenaItem>> getSections() {
        return sections;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public void setSections(List<ArenaSection<? extends ArenaItem>> sections) {
        this.sections = sections;
    }

}
