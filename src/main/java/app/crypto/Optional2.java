/*
 * Abstract optional value: empty returns the shared AbsentOptional instance, and of wraps a value
 * in PresentOptional, throwing NullPointerException for null.
 */
package app.crypto;

import java.io.Serializable;
import java.util.Objects;

public abstract class Optional2 implements Serializable {
    public abstract Object get();

    public abstract boolean isPresent();

    public abstract Object or(Object obj);

    public abstract Optional2 transform(ValueFunction function);

    public static Optional2 empty() {
        return AbsentOptional.INSTANCE;
    }

    public static Optional2 of(Object obj) {
        return new PresentOptional(Objects.requireNonNull(obj));
    }
}
