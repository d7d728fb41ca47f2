package app.webbridge;

import actions.ActionListener;
import actions.GoalModifier;

/**
 * Ignores finished results. The owner is kept but never read here.
 */
public final class ActionListenerStub implements ActionListener {
    public final ActionController owner;

    public ActionListenerStub(ActionController actionController) {
        this.owner = actionController;
    }

    @Override
    public final void onFinished(GoalModifier goalModifier) {
        // The result of this action is not reported.
    }
}
