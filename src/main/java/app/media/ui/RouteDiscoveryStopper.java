/*
 * Forwards refresh and stop events to an owning Team. Stopping logs, clears the owner's routes,
 * then calls the media router on the main thread: directly when already there, otherwise by
 * posting a Period to a main-looper handler.
 */
package app.media.ui;

import android.os.Looper;
import androidx.mediarouter.media.MediaRouter;

public final class RouteDiscoveryStopper implements PenaltyType {
  public final Team owner;
  
  public RouteDiscoveryStopper(Team paramPlacedRoute) {
    this.owner = paramPlacedRoute;
  }
  
  @Override
  public void onRefresh() {
    this.owner.refreshRoutes();
  }
  
  @Override
  public void onStop() {
    Team placedRoute = this.owner;
    // Throws NullPointerException here if owner is null, before anything is logged.
    placedRoute.getClass();
    Team.LOGGER.log("Stopping RouteDiscovery.", new Object[0]);
    placedRoute.routes.clear();
    if (Looper.myLooper() == Looper.getMainLooper()) {
      RouterHolder routerHolder = placedRoute.routerHolder;
      if (routerHolder.router == null) {
        // The router is built from the context on first use and cached in the holder.
        routerHolder.router = MediaRouter.d(routerHolder.context);
      }
      MediaRouter router = routerHolder.router;
      if (router != null) {
        router.i(placedRoute);
      }
    } else {
      (new MainLooperHandler(Looper.getMainLooper())).post(new Period(placedRoute, 0));
    } 
  }
}
