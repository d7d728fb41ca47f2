package com.obdezo.core.model.config;

import java.util.List;

/**
 * The stat categories one stats screen offers, and the one it opens on.
 */
public class StatsCategoryGroup {

    private String defaultCategory;
    private List<String> categories;

    public StatsCategoryGroup() {
    }

    public String getDefaultCategory() {
        return defaultCategory;
    }

    public void setDefaultCategory(String defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

}
