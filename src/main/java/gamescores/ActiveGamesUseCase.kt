/*
 * Fetches scores from the network repository and sorts them with OrderGameScoresUseCase, favorite
 * and followed teams first. It then keeps only games that are ongoing, upcoming or OVER.
 */
package gamescores

import app.gamestate2.Game
import app.gamestate2.GameState
import scores.NetworkScoreRepository

class ActiveGamesUseCase(
    private val gameScoresRepository: NetworkScoreRepository,
    private val orderGameScoresUseCase: OrderGameScoresUseCase
) {
    suspend fun fetchActiveGames(): List<Game> {
        val gameDays = orderGameScoresUseCase.orderGameScores(
            gameScoresRepository.fetchScores(),
        )
        // The filter keeps the sorted order. A game with a null gameState is dropped, as is any
        // game with gameType 12.
        return gameDays.games.filter { game ->
            game.gameType != 12 && (game.gameState?.isOnGoingGame() == true ||
                    game.gameState?.isUpcomingGame() == true ||
                    game.gameState == GameState.OVER)
        }
    }
}
