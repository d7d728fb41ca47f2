/*
 * Fragment whose resume hook reports the game-day flow as dismissed when it is still marked as in
 * the foreground. It also declares string keys for a failure-dialog broadcast.
 */
package com.dranotix.tickets;

import androidx.fragment.app.Fragment;

import com.dranotix.tickets.util.GameDayHelper;

public final class MainView extends Fragment {

    public static final String FAILURE_DIALOG_BROADCAST = "TmxEventTicketsView.failureDialogBroadcast";

    public static final String FAILURE_DIALOG_PARAM_BACKEND = "FailureDialogParamBACKEND";

    public static final String FAILURE_DIALOG_PARAM_STATE = "FailureDialogParamSTATE";

    public void loadEventList(String eventId, String orderId) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on each resume, so returning to this fragment while the game-day flow is flagged
        // foreground always reports that flow as dismissed.
        if(GameDayHelper.isGameDayFlowInForeground()) {
            GameDayHelper.gameDayFlowIsDismissed();
        }
    }
}
