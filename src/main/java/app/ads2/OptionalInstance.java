/*
 * Holds an optional value that get hands back. ofNullable maps null to one shared EMPTY holder,
 * while of rejects null.
 */
package app.ads2;

import app.measurement.Checks;

public final class OptionalInstance implements Supplier, Producer {
    /**
     * Shared empty holder whose get returns null.
     */
    public static final OptionalInstance EMPTY = new OptionalInstance(null);
    public final Object value;

    public OptionalInstance(Object obj) {
        this.value = obj;
    }

    public static OptionalInstance of(Object obj) {
        // Null input fails the not-null check here instead of producing EMPTY.
        Checks.checkNotNull(obj, "instance cannot be null");
        return new OptionalInstance(obj);
    }

    public static OptionalInstance ofNullable(Object obj) {
        if (obj == null) {
            return EMPTY;
        }
        return new OptionalInstance(obj);
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
