// Stand-in for the venue-map SDK (not served by the registry): a user-made point of interest that the web
// service's POI calls carry; nothing of the app reads its fields.
package com.torreria.location.poi;

public class PIPointOfInterest {
}
