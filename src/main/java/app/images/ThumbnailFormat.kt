package app.images

/**
 * Image formats of the content service's thumbnails: each slug replaces the
 * "{formatInstructions}" placeholder of a thumbnail's custom template URL.
 */
enum class ThumbnailFormat(val slug: String) {
    THUMB_GRID_HEADER("c_fill,ar_4:3,w_960"),
    THUMB_GRID("c_fill,ar_1:1,w_480"),
    THUMB_LIST("c_fill,ar_16:9,w_480"),
    HOME_VERTICAL_CARD_CAROUSEL("c_fill,ar_3:4,w_960"),
    CLUB_VERTICAL_CARD_CAROUSEL("c_fill,ar_3:4,w_720"),
    MORE_TILE_CAROUSEL("c_fill,ar_16:9,w_720"),
}
