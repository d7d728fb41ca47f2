/*
 * Gives tablet game views a team name label and logo image.
 */
package com.obdezo.gc1112.free.games.views;

import android.widget.ImageView;
import android.widget.TextView;

public interface TabletGameTeamViewHolder {

    TextView getTeamNameTextView();

    ImageView getTeamLogo();
}
