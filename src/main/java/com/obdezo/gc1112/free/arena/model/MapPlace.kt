/*
 * Turns either a search Place or a map Place into one arena map entry. The search path resolves
 * the location, zone and section through MapDataHelper. The map path reads zone and section from
 * the place's location hierarchy. Zone and section stay mutable and may end up null.
 */
package com.obdezo.gc1112.free.arena.model

import com.torreria.feeds.LocationHierarchyEntity
import com.torreria.maps.PILocation
import com.torreria.search.Place
import unnamed.MapDataHelper

/**
 * Holds basic information about a place on the arena map.
 */
class MapPlace {
    val location: PILocation?

    var zone: String? = null

    var section: String? = null
    val vpu: String
    val name: String
    val keywords: List<String>?

    constructor(dataHelper: MapDataHelper, place: Place) {
        location = dataHelper.findLocation(place)
        zone = dataHelper.getZoneName(location)
        section = dataHelper.getSectionName(location)
        keywords = location?.keywords
        vpu = place.placeId
        name = place.title
    }

    constructor(place: com.torreria.maps.Place) {
        location = place.location

        // Getting section and zone information from location hierarchy if available.
        val locationHierarchy: List<LocationHierarchyEntity>? = place.locationHierarchy
        if (locationHierarchy != null) {
            for (entity in locationHierarchy) {
                // Keys match without regard to case; if a key repeats, the last entry wins.
                if (KEY_NEARBY.equals(entity.key, true)) section = entity.value
                if (KEY_ZONE.equals(entity.key, true)) zone = entity.value
            }
        }
        vpu = place.shortVpu
        name = place.name
        // The string template always gives a one-element list; null keywords become the text
        // "null".
        keywords = listOf("${place.entity.keywords}")
    }

    companion object {
        private const val KEY_NEARBY = "Near"
        private const val KEY_ZONE = "Floor"
    }
}
