/*
 * Holds a player's first name, last name and position as plain strings.
 */
package app.draft.model

data class Player(
    val firstName: String,
    val lastName: String,
    val position: String,
)
