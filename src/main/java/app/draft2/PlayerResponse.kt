/*
 * Gson model of a drafted player's name and position, read through DraftPick.player; equality and
 * hashing use all three fields, with nulls allowed.
 */
package app.draft2

import com.google.gson.annotations.SerializedName

class PlayerResponse {

    @SerializedName("firstName")
    var firstName: String? = null
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("position")
    var position: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerResponse) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // When all three fields are null, every step adds 0 and the hash is 0.
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    /**
     * The text form uses the lowercase labels firstname and lastname.
     */
    override fun toString(): String =
        "PlayerResponse(firstname=$firstName, " +
            "lastname=$lastName, " +
            "position=$position)"
}
