package unnamed;

import org.joda.time.LocalDate;

/**
 * The calendar screen (CalendarActivity): the shown month, its arrows, and the picked date handed
 * back.
 */
public interface CalendarView {
    void showCalendar(LocalDate localDate, String formattedDate);

    void setNextVisible(boolean visible);

    void setPreviousVisible(boolean visible);

    void returnDate(LocalDate date);

    void onClose();
}
