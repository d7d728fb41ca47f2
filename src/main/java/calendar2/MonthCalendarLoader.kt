/*
 * Builds a month of calendar days with game counts. It fetches per-date counts from the
 * repository, picks the month, then emits one entry per day. The first and last weeks are padded
 * with days from the neighbouring months so the list fills whole Sunday-to-Saturday weeks.
 */
package calendar2

import calendar.GameCalendarDay
import gamescores.RemoteRepository
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class MonthCalendarLoader(
  private val repository: RemoteRepository,
) : suspend (YearMonth?) -> List<GameCalendarDay> {
  override suspend operator fun invoke(month: YearMonth?): List<GameCalendarDay> {
    // A null month sends a null request; otherwise March 2024, for example, becomes "2024-03".
    val request = month?.let { "%04d-%02d".format(it.year, it.monthValue) }
    val addlCalInfo = repository.getCalendarInfo(request)
    // Falls back to the month of the first returned entry's date, then to the current month if
    // nothing came back.
    val selectedMonth = month
        ?: addlCalInfo.firstOrNull()?.let {
          YearMonth.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }
        ?: YearMonth.now()
    val maxDaysInMonth = selectedMonth.lengthOfMonth()
    val calendarDays = (1..maxDaysInMonth).flatMap { dayInMonth ->
      val dateStr = "%04d-%02d-%02d".format(selectedMonth.year, selectedMonth.month.value, dayInMonth)
      val date = selectedMonth.atDay(dayInMonth)
      // Days with no matching entry show zero games; matching compares against the zero-padded
      // string built above.
      val numOfGames = addlCalInfo.find { it.date == dateStr }?.numberOfGames ?: 0
      // java.time numbers Monday 1 through Sunday 7, so modulo 7 maps Sunday to 0 and Saturday to
      // 6.
      val dayNumInWeek = date.dayOfWeek.value % 7

      // Pad the first week with trailing days of the previous month
      if (dayInMonth == 1 && dayNumInWeek > 0) {
        (dayNumInWeek downTo 1).map {
          // A Wednesday 1st (3), for example, gets three earlier days, oldest first.
          date.minusDays(it.toLong()).let { d ->
            GameCalendarDay(
                    date = "",
                    dayOfTheMonth = d.dayOfMonth,
                    dayOfTheWeek = d.dayOfWeek.value % 7,
                    numberOfGames = 0,
                    isFromCurrentMonth = false,
            )
          }
        }
      } else {
        emptyList()
      }.toMutableList().apply {
        add(
                GameCalendarDay(
                        date = dateStr,
                        dayOfTheMonth = dayInMonth,
                        dayOfTheWeek = dayNumInWeek,
                        numberOfGames = numOfGames,
                        isFromCurrentMonth = true,
                ),
        )

        // Pad the last week with leading days of the next month
        if (dayInMonth == maxDaysInMonth && dayNumInWeek < 6) {
          (1..6 - dayNumInWeek).forEach {
            date.plusDays(it.toLong()).let { d ->
              add(
                      GameCalendarDay(
                              date = "",
                              dayOfTheMonth = d.dayOfMonth,
                              dayOfTheWeek = d.dayOfWeek.value % 7,
                              numberOfGames = 0,
                              isFromCurrentMonth = false,
                      ),
              )
            }
          }
        }
      }
    }

    return calendarDays.toList()
  }
}
