package app.data.schedule

import com.google.gson.annotations.SerializedName

/**
 * How a finished game ended for the club: a win, a loss in regulation or a loss in overtime.
 */
enum class GameDecision {
    @SerializedName("W") WIN,
    @SerializedName("L") LOSS,
    @SerializedName("O") OVERTIME,
}
