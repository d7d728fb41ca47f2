/*
 * Base callbacks for volume, cast-state and route-status changes; every method does nothing by
 * default.
 */
package app.cast2;

public abstract class CastCallbacks {
  public void onVolumeChanged(int first, int second) {
  }
  public void onCastStateChanged(int state) {
  }
  public void onRouteStatusChanged(int status) {
  }
}
