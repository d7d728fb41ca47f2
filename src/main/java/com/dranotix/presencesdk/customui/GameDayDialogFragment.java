/*
 * Shows a two-button dialog that offers to open the game-day web page, and sends an analytics
 * event when the dialog is shown, accepted or rejected. showGameDayDialog is the entry point: it
 * replaces any earlier instance in one fragment transaction and returns the new instance so the
 * caller can pass it back next time. onCreateDialog inflates the layout and wires both buttons.
 * The accept path opens the URL from GameDayHelper only when a browser can handle it and the
 * device is online; otherwise it shows a toast and leaves the dialog open.
 */
package com.dranotix.presencesdk.customui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.util.GameDayHelper;
import com.dranotix.tickets.util.TmxToast;

public final class GameDayDialogFragment extends DialogFragment {

    /**
     * Tag under which the dialog is added to the fragment manager.
     */
    public static final String FRAG_DIALOG_GAMEDAY = "GamedayDialogFragment";

    public static GameDayDialogFragment newInstance() {
        GameDayDialogFragment f = new GameDayDialogFragment();
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.presence_sdk_dialog_game_day, null);
        dialogView.findViewById(R.id.presence_sdk_game_day_dialog_button_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresenceEventAnalytics.sendAnalyticEvent(getActivity(),
                        "com.dranotix.presencesdk.eventanalytic.action.ACTION_GAME_DAY_FLOW_REJECTED");
                dismiss();
            }
        });

        dialogView.findViewById(R.id.presence_sdk_game_day_dialog_button_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresenceEventAnalytics.sendAnalyticEvent(getActivity(),
                        "com.dranotix.presencesdk.eventanalytic.action.ACTION_GAME_DAY_FLOW_ACCEPTED");
                Activity context = getActivity();
                // getActivity may be null if the fragment is detached when the click arrives; in
                // that case nothing happens after the analytics call.
                if (context != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(GameDayHelper.getGameDayUrl(context)));
                    PackageManager packageManager = context.getPackageManager();
                    // resolveActivity confirms that some installed app can handle the view intent,
                    // since startActivity would otherwise throw ActivityNotFoundException.
                    if (i.resolveActivity(packageManager) != null) {
                        // The dialog is dismissed only after the browser is launched; without a
                        // connection it stays open so the user can try again.
                        if (TmxNetworkUtil.isDeviceConnected()) {
                            startActivity(i);
                            dismiss();
                        } else {
                            TmxToast.showShort(context, R.string.tickets_error_no_connection);
                        }
                    } else {
                        TmxToast.showShort(context, "Web browser is not installed");
                    }
                }
            }
        });

        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        adb.setView(dialogView);
        return adb.create();
    }

    public static GameDayDialogFragment showGameDayDialog(GameDayDialogFragment gameDayDialogFragment,
                                                          FragmentActivity context) {
        PresenceEventAnalytics.sendAnalyticEvent(context,
                "com.dranotix.presencesdk.eventanalytic.action.ACTION_GAME_DAY_MODAL_SHOWED");
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        // The earlier instance is removed in the same transaction that shows the new one, so two
        // game-day dialogs never stack. The shown event is sent on every call.
        if (gameDayDialogFragment != null) {
            ft.remove(gameDayDialogFragment);
        }
        gameDayDialogFragment = GameDayDialogFragment.newInstance();
        gameDayDialogFragment.show(ft, GameDayDialogFragment.FRAG_DIALOG_GAMEDAY);
        return gameDayDialogFragment;
    }

}
