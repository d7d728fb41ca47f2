package app.ixvenix

/**
 * A scoreboard's top section: a playoff series status, or (app.scoreboard.ScheduleStatus) the
 * schedule state of a game that will not be played as planned.
 */
interface SeriesStatusModels {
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
