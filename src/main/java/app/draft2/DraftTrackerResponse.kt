/*
 * Gson model of the draft tracker state. It holds the current day and round, the event state, the
 * focused and scrolled-to pick numbers, the list of DraftPick entries and the TV broadcasts.
 * Setters are private, so the values are read-only outside the class. Equality compares the pick
 * list element by element through DraftPick.equals.
 */
package app.draft2

import app.content.TvBroadcastResponse
import com.google.gson.annotations.SerializedName

class DraftTrackerResponse {

    @SerializedName("currentDay")
    var currentDay: Int? = null
        private set

    @SerializedName("currentRound")
    var currentRound: Int = 0
        private set

    @SerializedName("eventState")
    var eventState: String? = null
        private set

    @SerializedName("focusedPick")
    var focusedPick: Int? = null
        private set

    @SerializedName("picks")
    var picks: List<DraftPick>? = null
        private set

    @SerializedName("scrolledToPick")
    var scrolledToPick: Int? = null
        private set

    @SerializedName("startTimeUTC")
    var startTimeUTC: String? = null
        private set

    @SerializedName("tvBroadcasts")
    var tvBroadcasts: List<TvBroadcastResponse>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftTrackerResponse) return false
        if (currentDay != other.currentDay) return false
        if (currentRound != other.currentRound) return false
        if (eventState != other.eventState) return false
        if (focusedPick != other.focusedPick) return false
        // List equality respects order, so the same picks in a different order make two responses
        // unequal.
        if (picks != other.picks) return false
        if (scrolledToPick != other.scrolledToPick) return false
        if (startTimeUTC != other.startTimeUTC) return false
        if (tvBroadcasts != other.tvBroadcasts) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode() extension returns 0 for null, so these calls need no elvis
        // operator. The explicit fallback on tvBroadcasts gives the same result.
        var result = currentDay.hashCode()
        result = 31 * result + currentRound
        result = 31 * result + eventState.hashCode()
        result = 31 * result + focusedPick.hashCode()
        // The list hash folds in each DraftPick.hashCode in order, which matches the ordered list
        // equality.
        result = 31 * result + picks.hashCode()
        result = 31 * result + scrolledToPick.hashCode()
        result = 31 * result + startTimeUTC.hashCode()
        result = 31 * result + (tvBroadcasts?.hashCode() ?: 0)
        return result
    }

    /**
     * The picks and broadcasts are printed through their own toString, so each pick shows its
     * player's fields as well.
     */
    override fun toString(): String =
        "DraftTrackerResponse(currentDay=$currentDay, " +
            "currentRound=$currentRound, " +
            "eventState=$eventState, " +
            "focusedPick=$focusedPick, " +
            "picks=$picks, " +
            "scrolledToPick=$scrolledToPick, " +
            "startTimeUTC=$startTimeUTC, " +
            "tvBroadcasts=$tvBroadcasts)"
}
