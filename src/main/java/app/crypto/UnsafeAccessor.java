/*
 * Gets the sun.misc.Unsafe instance through reflection, either by a direct call or via run, so
 * that it can be used as a privileged action.
 */
package app.crypto;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    // Looks up the sun.misc.Unsafe instance through reflection on its static fields.
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // Fields are read with get(null), as static fields, and the first one whose value is
            // an Unsafe is returned.
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        // Null means no field held an Unsafe instance.
        return null;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
