/*
 * Holds a person's id and name; the id is text, unlike the numeric ids in Assist and Player.
 */
package gamecenter.summary

data class Scratch(
    val id: String,
    val firstName: String,
    val lastName: String
)
