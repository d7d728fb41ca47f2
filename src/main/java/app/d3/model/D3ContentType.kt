package app.d3.model

/**
 * The kind of a content entity; anything the app does not know is UNKNOWN.
 */
enum class D3ContentType {
    STORY,
    CUSTOM_ENTITY,
    UNKNOWN,
}
