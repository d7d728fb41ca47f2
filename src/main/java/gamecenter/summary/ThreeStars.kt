/*
 * Describes one ranked star of a game.
 */
package gamecenter.summary

import app.domain.Team

/**
 * Name, team abbreviation, number and position are required, while every stat and team are
 * nullable.
 */
data class ThreeStars(
    val star: Int,
    val teamAbbrev: String,
    val mugshot: String,
    val firstName: String,
    val lastName: String,
    val sweaterNo: Int,
    val position: String,
    val goals: Int?,
    val assists: Int?,
    val points: Int?,
    val goalsAgainstAverage: Double?,
    val savePctg: Double?,
    val team: Team?,
)
