// Stand-in for the venue-map SDK (not served by the registry): a wayfinding answer of the web service;
// nothing of the app reads it.
package com.torreria.nav;

public class WaypointRouteModel {
}
