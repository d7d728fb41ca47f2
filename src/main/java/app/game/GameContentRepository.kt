package app.game

import app.d3.model.D3Collection
import app.mapper.ContentListMapper
import app.stories.api.StoriesApi

class GameContentRepository(
  private val contentApi: StoriesApi,
) {
  /**
   * Stories must carry both the game id tag and the game-preview tag.
   */
  suspend fun fetchGamePreview(gameId: String): D3Collection {
    val content =
      contentApi.fetchStoriesWithDefaults(
        tags =
          listOf(
            gameId,
            "game-preview",
          ),
      )
    return ContentListMapper.toContentList(content)
  }

  /**
   * Same lookup as the preview, but with the game-recap tag.
   */
  suspend fun fetchGameRecap(gameId: String): D3Collection {
    val content =
      contentApi.fetchStoriesWithDefaults(
        tags =
          listOf(
            gameId,
            "game-recap",
          ),
      )
    return ContentListMapper.toContentList(content)
  }

  /**
   * contentType is passed straight through as a tag, and only this call passes a page; the others
   * use the api's default paging.
   */
  suspend fun fetchGameContent(
    gameId: String,
    contentType: String,
    page: Int,
  ): D3Collection {
    val content =
      contentApi.fetchStoriesWithDefaults(
        tags =
          listOf(
            gameId,
            contentType,
          ),
        page = page,
      )
    return ContentListMapper.toContentList(content)
  }
}
