package unnamed;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * The scoreboard's dates as its config sets them: the calendar over the config's date ranges and
 * start of day (moved to the app config's suggested date where that applies), the day it opens on
 * and the time the scoreboard day rolls over.
 */
public class DateProvider {

    private final ConfigManager configManager;

    @Inject
    public DateProvider(ConfigManager configManager) {
        this.configManager = configManager;
    }

    public ScoreboardCalendar createCalendar(ScoreboardConfig config) {
        final AppConfig appConfig = configManager.getAppConfig();
        return new ScoreboardCalendar(config.getRanges(), config.getStartOfDay(),
                appConfig != null ? appConfig.getSuggestedDateConfig() : null);
    }

    public DateRangeList getDateRanges(ScoreboardConfig config) {
        return config.getRanges();
    }

    /** The day the scoreboard opens on. */
    public LocalDate getDefaultDate(ScoreboardConfig config) {
        return createCalendar(config).getCalendar();
    }

    /** Today's start of the scoreboard day, in the league's time zone. */
    public DateTime getRolloverTime(ScoreboardConfig config) {
        return createCalendar(config).getStartOfDayDate();
    }
}
