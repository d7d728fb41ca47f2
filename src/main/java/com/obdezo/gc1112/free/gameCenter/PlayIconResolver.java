package com.obdezo.gc1112.free.gameCenter;

import androidx.annotation.DrawableRes;

import com.obdezo.gc1112.free.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The icon of a play in the game centre's play list: by its event type (goals and period
 * boundaries, light variants on a reversed row), or for a stoppage by its description.
 */
public class PlayIconResolver {

    @Inject
    public PlayIconResolver() {
    }

    @DrawableRes
    public int getIconForEventType(String eventTypeId, boolean reversed) {
        if ("GOAL".equalsIgnoreCase(eventTypeId)) {
            return reversed ? R.drawable.ic_play_goal_reversed : R.drawable.ic_play_goal;
        }
        if (eventTypeId != null && (eventTypeId.startsWith("PERIOD_") || "GAME_END".equalsIgnoreCase(eventTypeId))) {
            return reversed ? R.drawable.ic_play_period_reversed : R.drawable.ic_play_period;
        }
        return R.drawable.ic_play_stoppage;
    }

    @DrawableRes
    public int getIconForDescription(String description) {
        String text = description == null ? "" : description.toLowerCase(Locale.ROOT);
        if (text.contains("icing")) {
            return R.drawable.ic_play_icing;
        }
        if (text.contains("offside")) {
            return R.drawable.ic_play_offside;
        }
        return R.drawable.ic_play_stoppage;
    }
}
