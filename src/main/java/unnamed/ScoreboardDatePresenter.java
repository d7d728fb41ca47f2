package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.tv.R;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Drives the TV scoreboard's date bar (ScoreboardDateFragment): the day comes from the scoreboard
 * config's calendar (its date ranges, start of day and suggested date, as the phone's scoreboard
 * has it), or the day the bar was opened on; the arrows step a day within the ranges and show only
 * where there is a day to step to; the date opens the calendar, whose picked day is shown. A
 * scoreboard config that can't be loaded closes the bar.
 */
public class ScoreboardDatePresenter {
    private final ScoreboardDateView view;
    private final ConfigManager configManager;
    private final DateProvider dateProvider;
    private final StringProvider strings;
    private ScoreboardCalendar calendar;
    private Disposable configSubscription;

    @Inject
    public ScoreboardDatePresenter(ScoreboardDateView view, ConfigManager configManager, DateProvider dateProvider,
                                   StringProvider strings) {
        this.view = view;
        this.configManager = configManager;
        this.dateProvider = dateProvider;
        this.strings = strings;
    }

    public void start() {
        view.showPlaceholderLogo();
        if (calendar != null) {
            // Back from the calendar or the background: the shown day and its scoreboard stay.
            return;
        }
        stop();
        configSubscription = configManager.getScoreboardConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfigLoaded, error -> view.closeSelf());
    }

    public void stop() {
        if (configSubscription != null) {
            configSubscription.dispose();
            configSubscription = null;
        }
    }

    public void onNextClicked() {
        if (calendar != null && calendar.incrementDate()) {
            showDate();
        }
    }

    public void onPreviousClicked() {
        if (calendar != null && calendar.decrementDate()) {
            showDate();
        }
    }

    public void onDateClicked() {
        if (calendar != null) {
            view.openCalendar(calendar.getCalendar());
        }
    }

    public void onDateSelected(LocalDate date) {
        if (calendar != null && date != null) {
            calendar.setDate(date);
            showDate();
            view.requestDateFocus();
        }
    }

    private void onConfigLoaded(ScoreboardConfig config) {
        calendar = dateProvider.createCalendar(config);
        LocalDate opened = view.getDateArgument();
        if (opened != null) {
            calendar.setDate(opened);
        }
        showDate();
    }

    private void showDate() {
        LocalDate date = calendar.getCalendar();
        view.showDate(date, date.toString(strings.getString(R.string.tv_scoreboard_date_format)));
        view.setPreviousVisible(!calendar.isFirstDay());
        view.setNextVisible(!calendar.isLastDay());
    }
}
