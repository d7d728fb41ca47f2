/*
 * Runs one of two actions chosen by mode: mode 0 calls ShutterViewController.d on the target, and
 * any other mode calls o on the target as a Toolbar.
 */
package app.transfer;

import androidx.appcompat.widget.Toolbar;

import com.brightcove.player.controller.ShutterViewController;

public final class TaskRunnable implements Runnable {
    // Selects which action runs on the target.
    public final int mode;

    public final Object target;

    public TaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any value other than 0, such as 1 or -1, takes the Toolbar branch, so the target must be
        // a Toolbar in that case.
        switch(this.mode) {
            case 0: {
                ShutterViewController.d(((ShutterViewController)this.target));
                return;
            }
            default: {
                ((Toolbar)this.target).o();
                return;
            }
        }
    }
}
