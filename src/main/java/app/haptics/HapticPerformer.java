/*
 * Implements HapticFeedback by asking the held Android view to perform haptic feedback each time
 * perform is called.
 */
package app.haptics;

import android.view.View;

public final class HapticPerformer implements HapticFeedback {
    public final View view;

    public HapticPerformer(View view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        this.view.performHapticFeedback(9);
    }
}
