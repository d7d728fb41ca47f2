package unnamed;

import com.obdezo.tv.calendar.model.BaseViewModel;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * The calendar's month grid (CalendarGridFragment): its tiles, or its error.
 */
public interface GridView {
    void showGrid(List<BaseViewModel> model);

    void showContent();

    void showError();

    /** The day whose month the grid shows. */
    LocalDate getDate();
}
