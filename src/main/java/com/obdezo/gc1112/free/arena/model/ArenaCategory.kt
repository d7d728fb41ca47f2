/*
 * Lists the amenity categories of the arena map, pairing each with a search key, a title string
 * resource and a map icon drawable.
 */
package com.obdezo.gc1112.free.arena.model

import com.obdezo.gc1112.free.R

/**
 * The resource ids are R constants, so any new category needs a matching string and drawable
 * resource.
 */
enum class ArenaCategory(val searchKey: String, val titleResId: Int, val imageResId: Int) {
    FOOD("Food", R.string.arena_food, R.drawable.ic_arena_map_pin_food),
    BEVERAGE("Beverage", R.string.arena_beverage, R.drawable.ic_arena_map_beer),
    ATM("ATM", R.string.arena_atm, R.drawable.ic_arena_map_atm),
    INFO("Info", R.string.arena_info, R.drawable.ic_arena_map_info),
    MERCHANDISE("Merchandise", R.string.arena_merchandise, R.drawable.ic_arena_map_merchandise),
    RESTROOM("Restroom", R.string.arena_restroom, R.drawable.ic_arena_map_washroom),
    SPECIALTY("Specialty", R.string.arena_specialty, R.drawable.ic_arena_map_stairs),
    TICKETS("Tickets", R.string.arena_tickets, R.drawable.ic_arena_map_event_seat)
}
