package app.ixvenix

/**
 * Sealed, so a when over the status models can be exhaustive with no else branch.
 */
sealed interface SeriesStatusModels {
  /**
   * The nullable fields may each be absent independently; accessibleSubtitle is kept apart from
   * subtitle so screen readers can get their own wording.
   */
  data class SeriesStatus(
    val title: StringResource,
    val subtitle: StringResource?,
    val accessibleSubtitle: StringResource?,
    val gameNo: Int?,
    val seriesStatusProgress: StringResource?,
    val seriesName: StringResource?,
  ) : SeriesStatusModels
}
