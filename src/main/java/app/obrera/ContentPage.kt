package app.obrera

/**
 * The page a vertical card carousel sits on, with the aspect ratio of its cards; on club pages
 * the cards get side padding and rounded corners.
 */
enum class ContentPage(val aspectRatio: Float) {
    HOME(3f / 4f),
    CLUBS(3f / 4f),
}
