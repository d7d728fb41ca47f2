/*
 * Tests CalendarViewModel with a MonthCalendarLoader reading from a DataServer over a temporary
 * folder. setUp writes the current month's file with one game day before starting the server. The
 * awaitState helper idles the main looper until a condition holds on uiState. The first test loads
 * a month, checks the grid and moves to a month with no file. The second test loads a month in the
 * last year of the range and checks the year buttons.
 */
package app.calendar

import android.os.Looper
import app.api.CastApi
import calendar.CalendarAction
import calendar.CalendarState
import calendar.MonthState
import calendar2.MonthCalendarLoader
import gamescores.RemoteRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import java.time.Year
import java.time.YearMonth

/** The Scores tab's date picker: a month's game days come from the server, and the picker moves between months. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: DataServer
    private lateinit var viewModel: CalendarViewModel

    @Before
    fun setUp() {
        // The current month is used so the file written here matches whatever month the test runs
        // in. Files are named with YearMonth's yyyy-MM form.
        val month = YearMonth.now()
        val dir = folder.newFolder("v1", "game-calendar")
        // The month's only entry is day 14, with 7 games.
        dir.resolve("$month.json").writeText("""[{"date":"$month-14","numberOfGames":7}]""")
        server = DataServer(folder.root).start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(CastApi::class.java)
        viewModel = CalendarViewModel(MonthCalendarLoader(RemoteRepository(api)))
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing this property keeps a base URL under DataServer.BASE_URL_PROPERTY from carrying
        // over to the next test.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * Polls up to 100 rounds of 20 ms, about 2 seconds. Unlike the game-center loaders, it returns
     * the last state even if done never held, so the caller's cast is what fails.
     */
    private fun awaitState(done: (CalendarState) -> Boolean): CalendarState {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun loadsTheMonthOfTheSelectedDayAndMovesToTheNext() {
        val month = YearMonth.now()
        viewModel.onAction(CalendarAction.Load("$month-14"))
        val loaded = awaitState { it is CalendarState.Loaded } as CalendarState.Loaded
        val days = (loaded.monthState as MonthState.Loaded).days
        // Only the day with the server entry is checked. single() also checks that the date
        // appears once in the grid.
        assertEquals(7, days.single { it.date == "$month-14" }.numberOfGames)
        // Every day of the month is marked as current, and no other day is.
        assertEquals(month.lengthOfMonth(), days.count { it.isFromCurrentMonth })
        // The grid length is a multiple of 7. Days from neighbouring months, which are not counted
        // as current above, fill out whole weeks.
        assertEquals(0, days.size % 7)

        // The next month has no file on the server: the picker keeps the month it showed, marked as failed.
        viewModel.onAction(CalendarAction.NextMonth)
        // The wait ends once the month state is Error. A state that is still loading would keep
        // polling.
        val after = awaitState { (it as? CalendarState.Loaded)?.monthState == MonthState.Error } as CalendarState.Loaded
        // selectedMonth stays the month loaded first, not the month after it.
        assertEquals(month, after.selectedMonth)
        assertTrue(after.monthState is MonthState.Error)
    }

    @Test
    fun theYearButtonsStopAtTheLastYearOfTheRange() {
        // The picker spans two years back to one year ahead: in the last year only going back is offered.
        val month = YearMonth.of(Year.now().value + 1, 6)
        // The file is written after the server has started, so the server must find it at request
        // time.
        folder.root.resolve("v1/game-calendar/$month.json").writeText("""[{"date":"$month-14","numberOfGames":3}]""")
        // Loading this date moves the picker to that month's file, which was written above.
        viewModel.onAction(CalendarAction.Load("$month-14"))
        val loaded = awaitState { it is CalendarState.Loaded } as CalendarState.Loaded
        assertTrue(loaded.enablePreviousYearButton)
        assertFalse(loaded.enableNextYearButton)
    }
}
