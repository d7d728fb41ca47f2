package unnamed;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.config.ConfigManager;

import org.joda.time.LocalDate;

/**
 * Drives the calendar screen (CalendarActivity): it shows one month at a time, starting on the
 * month of the date the screen was opened with; the arrows move a month and show only while the
 * season's date ranges (the app config's) reach further that way; a picked day goes back to the
 * caller.
 */
public class CalendarPresenter {
    private final CalendarView view;
    private final ConfigManager configManager;
    private LocalDate month;

    public CalendarPresenter(CalendarView view, LocalDate initialDate, ConfigManager configManager) {
        this.view = view;
        this.configManager = configManager;
        this.month = initialDate.withDayOfMonth(1);
    }

    public void start() {
        showMonth();
    }

    public void stop() {
        // The shown month is kept, so the screen comes back on it.
    }

    public void onNextClicked() {
        month = month.plusMonths(1);
        showMonth();
    }

    public void onPreviousClicked() {
        month = month.minusMonths(1);
        showMonth();
    }

    public void onDateSelected(LocalDate date) {
        view.returnDate(date);
    }

    private void showMonth() {
        view.showCalendar(month, month.toString("MMMM yyyy"));
        DateRangeList ranges = configManager.getAppConfig().getRanges();
        boolean bounded = ranges != null && !ranges.isEmpty();
        view.setPreviousVisible(!bounded || ranges.getFirstDate().isBefore(month));
        view.setNextVisible(!bounded || ranges.getLastDate().isAfter(month.plusMonths(1).minusDays(1)));
    }
}
