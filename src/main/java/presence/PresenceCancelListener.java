/*
 * Animator listener that, on cancel, sets the repeat count of the held object's g to 0 and then
 * removes all of g's listeners.
 */
package presence;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dranotix.presence.a_2;

public final class PresenceCancelListener extends AnimatorListenerAdapter {
    public final a_2 presence;

    public PresenceCancelListener(a_2 presenceView) {
        this.presence = presenceView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        a_2 view = this.presence;
        view.g.setRepeatCount(0);
        view.g.removeAllListeners();
    }
}
