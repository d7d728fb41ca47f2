/*
 * Looks up the schedule row's date, not-available, time and text views and the full-schedule
 * button, stores them in ArenaScheduleItemWrapper.Binding, and nulls all five in unbind. Every
 * lookup is optional, because the same Binding serves both view types of ArenaScheduleItemWrapper,
 * so views a layout lacks stay null.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArenaScheduleItemWrapper$Binding_ViewBinding implements Unbinder {
    private ArenaScheduleItemWrapper.Binding target;

    public ArenaScheduleItemWrapper$Binding_ViewBinding(ArenaScheduleItemWrapper.Binding target, View source) {
        this.target = target;

        // Optional lookups return null instead of throwing when the id is absent, which is why the
        // wrapper null-checks these fields.
        target.arenaScheduleItemDate = Utils.findOptionalViewAsType(source, R.id.arena_schedule_item_date, "field 'arenaScheduleItemDate'", AppCompatTextView.class);
        target.arenaScheduleItemNotAvailable = Utils.findOptionalViewAsType(source, R.id.arena_schedule_item_na, "field 'arenaScheduleItemNotAvailable'", AppCompatTextView.class);
        target.arenaScheduleItemTime = Utils.findOptionalViewAsType(source, R.id.arena_schedule_item_time, "field 'arenaScheduleItemTime'", AppCompatTextView.class);
        target.arenaScheduleItemText = Utils.findOptionalViewAsType(source, R.id.arena_schedule_item_text, "field 'arenaScheduleItemText'", AppCompatTextView.class);
        // A plain findViewById, which is also null when the layout has no such view.
        target.fullScheduleButton = source.findViewById(R.id.arena_schedule_full_schedule_item_button);
    }

    @Override
    public void unbind() {
        ArenaScheduleItemWrapper.Binding target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arenaScheduleItemDate = null;
        target.arenaScheduleItemNotAvailable = null;
        target.arenaScheduleItemTime = null;
        target.arenaScheduleItemText = null;
        target.fullScheduleButton = null;
    }
}
