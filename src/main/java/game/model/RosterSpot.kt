/*
 * Holds one roster entry; every field may be null.
 */
package game.model

data class RosterSpot(
    val teamId: Long?,
    val playerId: Long?,
    val firstName: String?,
    val lastName: String?,
    val sweaterNumber: String?,
    val positionCode: String?,
    val headshot: String?,
) {
    /**
     * A null part prints as "null", so a null first name and "Smith" give "null Smith".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
