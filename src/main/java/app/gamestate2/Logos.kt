/*
 * Pairs dark and light variants of a logo; either may be null.
 */
package app.gamestate2

data class Logos(
    val dark: LogoLinks?,
    val light: LogoLinks?
)
