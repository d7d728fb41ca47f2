/*
 * Keeps a c0.o1_2 as its j0_2 source and wraps it in a new z1_2 on every call to b().
 */
package app.animation.spring;

import app.animation.spring.j0_2;
import app.animation.spring.z1_2;
import app.animation.spring.z_2;

public final class SpringSupplier<T> implements z_2<T> {
    public final j0_2 source;

    public SpringSupplier(c0.o1_2 flingCalculator) {
        this.source = flingCalculator;
    }

    @Override
    public final z1_2 b() {
        return new z1_2<>(this.source);
    }
}
