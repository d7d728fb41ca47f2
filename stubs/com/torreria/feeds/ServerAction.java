// Stand-in for the venue-map SDK (not served by the registry): what the server asks of a feed entity; the
// venue entity only carries it (no caller names a value).
package com.torreria.feeds;

public enum ServerAction {
}
