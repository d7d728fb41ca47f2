// Stand-in for the venue-map SDK (not served by the registry): a feed entity the web service's
// calls return; nothing of the app reads its fields.
package com.torreria.feeds;

public class ZoneEntity {
}
