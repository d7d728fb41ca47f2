/*
 * Hosts the audio screen. The two static starters build the launch intent with optional
 * "game_types" extras, and launchForGame also passes the game key to preselect. Both bring an
 * existing instance to the front instead of stacking a new one. onCreate only inflates the layout.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import java.util.ArrayList;

public class NHLAudioActivity extends NHLSimpleAppBarActivity {

    public static void startActivity(Context context, @Nullable ArrayList<String> gameTypes) {
        Intent intent = new Intent(context, NHLAudioActivity.class);
        // The extra is left off entirely when the list is null, so readers must handle its
        // absence.
        if (gameTypes != null) {
            intent.putExtra("game_types", gameTypes);
        }
        // With this flag, an instance that is already running is moved to the front of its task
        // and receives the new intent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Opens the audio list with the game's feed picked (the list reads the "selectedGame" extra).
     */
    public static void launchForGame(Context context, @Nullable ArrayList<String> gameTypes, GamePk gamePk) {
        Intent intent = new Intent(context, NHLAudioActivity.class);
        if (gameTypes != null) {
            intent.putExtra("game_types", gameTypes);
        }
        intent.putExtra("selectedGame", gamePk);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nhlaudio_activity);
    }

    @Override
    protected boolean hasMainMenu() {
        // Turns off the main menu that the base app-bar activity would otherwise provide.
        return false;
    }
}
