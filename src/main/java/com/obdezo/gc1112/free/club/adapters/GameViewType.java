/*
 * Schedule layout choices for tablet and phone game views.
 */
package com.obdezo.gc1112.free.club.adapters;

public enum GameViewType {
    TABLET_SCHEDULE,
    PHONE_SCHEDULE
}
