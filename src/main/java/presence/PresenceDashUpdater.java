/*
 * Animator update listener that redraws a dashed path, moving the dash phase from d toward 0 as f
 * grows with each update.
 */
package presence;

import android.animation.ValueAnimator;
import android.graphics.DashPathEffect;

import com.dranotix.presence.a_2;

public final class PresenceDashUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final a_2 presence;

    public PresenceDashUpdater(a_2 presenceView) {
        this.presence = presenceView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        a_2 view = this.presence;
        // advance the dash progress by 1.5 percent per frame
        view.f += 1.5F;
        float total = view.d;
        // Phase is d − f·d/100, so d = 200 and f = 50 give 100. At f = 100 the phase reaches 0,
        // and beyond that it turns negative.
        float phase = total - view.f * total / 100.0F;
        float[] intervals = view.e;
        DashPathEffect effect = new DashPathEffect(intervals, phase);
        // A fresh effect is set on c for every update, then a is invalidated to redraw.
        view.c.setPathEffect(effect);
        view.a.invalidate();
    }
}
