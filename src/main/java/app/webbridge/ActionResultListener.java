/*
 * Turns a finished action's result into an error message and passes it, with the result value and
 * the stored extra string, to ActionController.deliverResult for the weakly held callback.
 */
package app.webbridge;

import com.urbanairship.actions.ActionValue;

import actions.ActionListener;
import actions.GoalModifier;

import text.ActionMessages;

import web.WeakRefHolder;

public final class ActionResultListener implements ActionListener {
    public final String actionName;
    public final WeakRefHolder callback;
    public final String extra;
    public final ActionController owner;

    public ActionResultListener(ActionController actionController, String actionName, WeakRefHolder weakRefHolder, String extra) {
        this.owner = actionController;
        this.actionName = actionName;
        this.callback = weakRefHolder;
        this.extra = extra;
    }

    @Override
    public final void onFinished(GoalModifier goalModifier) {
        String format;
        // Status 2 reports rejected arguments, 3 a missing action and 4 a failure; for a failure
        // the error's own message is used when an error object is present. Any other status leaves
        // the message null, so only these three statuses carry text.
        int i = goalModifier.status;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    format = null;
                } else if (goalModifier.error != null) {
                    format = goalModifier.error.getMessage();
                } else {
                    format = ActionMessages.format("Action ", this.actionName, " failed with unspecified error");
                }
            } else {
                format = ActionMessages.format("Action ", this.actionName, " not found");
            }
        } else {
            format = ActionMessages.format("Action ", this.actionName, " rejected its arguments");
        }
        WeakRefHolder weakRefHolder = this.callback;
        ActionValue actionValue = goalModifier.value;
        String str = this.extra;
        // The result value is passed on even when a message is set.
        ActionController.deliverResult(weakRefHolder, format, actionValue, str);
        synchronized (this) {
        }
    }
}
