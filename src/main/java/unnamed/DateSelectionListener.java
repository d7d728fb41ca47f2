package unnamed;

import org.joda.time.LocalDate;

/**
 * Told of the date a user picked (the scoreboard's date picker tells its target fragment).
 */
public interface DateSelectionListener {

    void onDateSelected(LocalDate date);
}
