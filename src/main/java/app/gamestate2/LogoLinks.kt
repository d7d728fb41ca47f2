/*
 * Holds a logo's SVG and PNG links; either may be null.
 */
package app.gamestate2

data class LogoLinks(
    val svg: String?,
    val png: String?
)
