/*
 * Privileged action that scans the declared fields of Unsafe reflectively and returns the first
 * field value that is an Unsafe instance, or null when none is.
 */
package app.media.ui;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeInstanceAction implements PrivilegedExceptionAction {
    // Finds the Unsafe instance among the static fields of Unsafe
    @Override
    public final Object run() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // setAccessible allows private fields to be read.
            field.setAccessible(true);
            // A null receiver works only for static fields; an instance field would throw
            // NullPointerException here.
            Object obj = field.get((Object) null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        // Reached only when no field held an Unsafe instance.
        return null;
    }
}
