package unnamed;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;

/**
 * The calendar's month grid: seven columns, a week a row under the weekday names. The day tiles
 * colour themselves when focused (DayViewHolder), so the grid neither zooms nor dims them.
 */
public class GridBuilder extends VerticalGridPresenter {
    public GridBuilder() {
        super(FocusHighlight.ZOOM_FACTOR_NONE, false);
        setNumberOfColumns(7);
        setShadowEnabled(false);
    }
}
