/*
 * Holds the permission name strings the app declares, as constants that code can reference.
 */
package com.obdezo.gc1112.free;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.obdezo.gc1112.free.permission.C2D_MESSAGE";
    public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
  }
}
