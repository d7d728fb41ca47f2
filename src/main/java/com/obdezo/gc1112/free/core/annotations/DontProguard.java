/*
 * Marker annotation with no members, kept in class files, not at runtime.
 */
package com.obdezo.gc1112.free.core.annotations;

public @interface DontProguard {
}
