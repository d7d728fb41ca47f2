/*
 * Adapts a y1_2 animation to the x1_2 and sh.b_2 interfaces and forwards b, c, d and g to it
 * unchanged. Given stiffness and damping, the second constructor builds the y1_2 itself: it uses a
 * u1_2 spec when a final position is supplied and a v1_2 spec otherwise.
 */
package app.animation.spring;

import java.util.ArrayList;
import java.util.Collection;

import app.animation.spring.t_2;
import app.animation.spring.u1_2;
import app.animation.spring.v1_2;
import app.animation.spring.v_2;
import app.animation.spring.x1_2;
import app.animation.spring.y1_2;

public final class SpringAnimationAdapter implements x1_2, sh.b_2 {
    public final Object delegate;

    /**
     * Any object is accepted here, but b, c, d and g cast the delegate to y1_2 and throw
     * ClassCastException for anything else.
     */
    public SpringAnimationAdapter(Object spring) {
        this.delegate = spring;
    }

    public SpringAnimationAdapter(float stiffness, float dampingRatio, t_2 finalPosition) {
        v_2 spec =
                finalPosition != null ?
                        new u1_2(stiffness, dampingRatio, finalPosition)
                        : new v1_2(stiffness, dampingRatio);
        this.delegate = new y1_2<>(spec);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public long b(t_2 initialValue, t_2 targetValue, t_2 initialVelocity) {
        return ((y1_2) this.delegate).b(initialValue, targetValue, initialVelocity);
    }

    @Override
    public t_2 c(t_2 initialValue, t_2 targetValue, t_2 initialVelocity) {
        return ((y1_2) this.delegate).c(initialValue, targetValue, initialVelocity);
    }

    @Override
    public t_2 d(long playTime, t_2 initialValue, t_2 targetValue, t_2 initialVelocity) {
        return ((y1_2) this.delegate).d(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public t_2 g(long playTime, t_2 initialValue, t_2 targetValue, t_2 initialVelocity) {
        return ((y1_2) this.delegate).g(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public Object then(sh.j_2 task) {
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) this.delegate);
        return sh.m_2.e(list);
    }
}
