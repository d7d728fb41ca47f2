// Stand-in for the venue-map SDK (not served by the registry): one of the venue database's tables (the repository
// receives it; no query of it is called).
package com.torreria.internal.data;

public interface VenueDAO {
}
