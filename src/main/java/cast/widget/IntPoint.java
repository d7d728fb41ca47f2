/*
 * Immutable pair of integer width and height, set once at construction.
 */
package cast.widget;

public final class IntPoint {

  public final int width;
  public final int height;

  public IntPoint(final int width, final int height) {
    this.width = width;
    this.height = height;
  }
}
