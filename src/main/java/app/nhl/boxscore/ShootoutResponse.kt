package app.nhl.boxscore

import wl.c_2

/**
 * Away and home figures come in matching triples of decidingGoal, conversions and attempts, all
 * non-null Ints.
 */
data class ShootoutResponse(
    @c_2("awayDecidingGoal") val awayDecidingGoal: Int,
    @c_2("awayConversions") val awayConversions: Int,
    @c_2("awayAttempts") val awayAttempts: Int,
    @c_2("homeDecidingGoal") val homeDecidingGoal: Int,
    @c_2("homeConversions") val homeConversions: Int,
    @c_2("homeAttempts") val homeAttempts: Int
)
