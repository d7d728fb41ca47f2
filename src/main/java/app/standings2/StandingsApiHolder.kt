/*
 * Injectable wrapper that exposes one StandingsApi instance through its standingsApi property.
 */
package app.standings2

import app.standings.StandingsApi
import javax.inject.Inject

class StandingsApiHolder @Inject constructor(
    val standingsApi: StandingsApi
)
