/*
 * Runnable that chooses its action by kind: kind 0 passes the target to SecureEntryView.a, and any
 * other kind dismisses it.
 */
package presence;

import com.dranotix.presence.SecureEntryView;

import media.source.Dismissible;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target must match its kind's type; otherwise the cast throws ClassCastException when
        // run.
        switch (this.kind) {
            case 0:
                SecureEntryView.a((SecureEntryView) this.target);
                return;
            default:
                ((Dismissible) this.target).dismiss();
                return;
        }
    }
}
