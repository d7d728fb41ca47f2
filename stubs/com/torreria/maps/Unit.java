// Stand-in for the venue-map SDK's map engine (not served by the registry): the unit a zoom level is read in.
package com.torreria.maps;

public enum Unit {
    PERCENT
}
