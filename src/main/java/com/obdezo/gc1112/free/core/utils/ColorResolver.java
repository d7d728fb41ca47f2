package com.obdezo.gc1112.free.core.utils;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

/**
 * The conferences' colours for the standings and playoffs section headers: the eastern conference
 * (id 6) red, every other blue, as the playoffs feed's rows split them; and a colour resource's
 * value.
 */
public class ColorResolver {

    private static final int EASTERN_CONFERENCE_ID = 6;

    private final Context context;

    @Inject
    public ColorResolver(Context context) {
        this.context = context;
    }

    @ColorRes
    public int getConferenceColor(int conferenceId) {
        return conferenceId == EASTERN_CONFERENCE_ID ? R.color.east_red : R.color.west_blue;
    }

    @ColorInt
    public int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
