package app.theme2

/**
 * The shapes of the login screens' theme.
 */
object Shapes {
    val shape = androidx.compose.material.Shapes()
}
