package unnamed;

import org.joda.time.LocalDate;

/**
 * The TV scoreboard's date bar (ScoreboardDateFragment) as its presenter drives it: the shown day
 * (whose scoreboard it hosts), the arrows, the calendar, the logo.
 */
public interface ScoreboardDateView {

    /** The day the bar was opened on, or null for the scoreboard's own day. */
    LocalDate getDateArgument();

    void showDate(LocalDate date, String dateText);

    void setPreviousVisible(boolean visible);

    void setNextVisible(boolean visible);

    void openCalendar(LocalDate date);

    void requestDateFocus();

    void showPlaceholderLogo();

    /** Takes the bar (and its scoreboard) off the screen. */
    void closeSelf();
}
