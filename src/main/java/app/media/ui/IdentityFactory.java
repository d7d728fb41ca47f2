/*
 * Shared ProtoMarkerA instance reached through INSTANCE; the class adds no members.
 */
package app.media.ui;

public final class IdentityFactory implements ProtoMarkerA {
  public static final IdentityFactory INSTANCE = new IdentityFactory();
}
