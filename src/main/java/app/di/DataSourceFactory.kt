package app.di

import app.standings2.StandingsApiHolder
import network.ApiClient

/**
 * Wraps the resolved ApiClient; a new holder is made on every lookup.
 */
object DataSourceFactory : (k60.a_2, h60.a_2) -> StandingsApiHolder {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): StandingsApiHolder {
        return StandingsApiHolder(
            scope.b(null, null, ApiClient::class) as ApiClient,
        )
    }
}
