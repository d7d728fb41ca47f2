/*
 * Shared ProtoMarkerA instance reached through INSTANCE; the class declares no members.
 */
package app.media.ui;

public final class SharedFactory implements ProtoMarkerA {
  public static final SharedFactory INSTANCE = new SharedFactory();
}
