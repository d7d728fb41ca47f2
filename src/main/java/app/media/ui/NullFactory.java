/*
 * Shared ProtoMarkerA instance reached through INSTANCE; the class declares no members.
 */
package app.media.ui;

public final class NullFactory implements ProtoMarkerA {
  public static final NullFactory INSTANCE = new NullFactory();
}
