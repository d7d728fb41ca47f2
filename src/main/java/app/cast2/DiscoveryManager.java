/*
 * Holds the CastMediaCallbacks service it was built with, plus one CastOptionsHolder shared by the
 * whole class and named for this class.
 */
package app.cast2;

import com.google.android.gms.common.internal.ShowFirstParty;

import logging.CastOptionsHolder;

@ShowFirstParty
public final class DiscoveryManager {
  public final CastMediaCallbacks service;
  public static final CastOptionsHolder logger = new CastOptionsHolder("DiscoveryManager", null);

  public DiscoveryManager(CastMediaCallbacks service) {
    super();
    this.service = service;
  }
}
