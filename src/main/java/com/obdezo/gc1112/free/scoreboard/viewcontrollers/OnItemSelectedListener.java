/*
 * Callback that reports the int position of a selected item.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

public interface OnItemSelectedListener {
    void selected(int position);
}
