/*
 * Maps a navigation view kind to and from its integer code.
 */
package com.obdezo.gc1112.free.core.navigation.model;

public interface NavViewType {
    int getIntValue();

    NavViewType getNavViewType(int viewType);
}
