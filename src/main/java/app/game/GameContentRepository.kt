package app.game

import app.d3.model.D3Collection
import app.mapper.toContentList
import app.stories.api.StoriesApi

class GameContentRepository(
  private val contentApi: StoriesApi,
) {
  /**
   * Stories must carry both the game id tag and the game-preview tag.
   */
  suspend fun fetchGamePreview(gameId: String): D3Collection {
    val content =
      contentApi.fetchStories(
        tags =
          listOf(
            gameId,
            "game-preview",
          ),
      )
    return content.toContentList()
  }

  /**
   * Same lookup as the preview, but with the game-recap tag.
   */
  suspend fun fetchGameRecap(gameId: String): D3Collection {
    val content =
      contentApi.fetchStories(
        tags =
          listOf(
            gameId,
            "game-recap",
          ),
      )
    return content.toContentList()
  }

  /**
   * contentType is passed straight through as a tag, and only this call passes a page size (the
   * api's limit); the others use the api's default paging.
   */
  suspend fun fetchGameContent(
    gameId: String,
    contentType: String,
    page: Int,
  ): D3Collection {
    val content =
      contentApi.fetchStories(
        tags =
          listOf(
            gameId,
            contentType,
          ),
        limit = page,
      )
    return content.toContentList()
  }
}
