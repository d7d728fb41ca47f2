/*
 * Wraps one RemoteRepository in a holder class that exposes it read-only.
 */
package gamescores2

import gamescores.RemoteRepository

class GameScoresRepositoryHolder(
    val gameScoresRepository: RemoteRepository,
)
