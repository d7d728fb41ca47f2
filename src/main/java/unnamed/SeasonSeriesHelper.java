package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.GameStatusFormatter;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from gameStatusFormatter,
 * stringProvider, which it keeps.
 */
public class SeasonSeriesHelper {
    private final GameStatusFormatter gameStatusFormatter;
    private final StringProvider stringProvider;

    @Inject
    public SeasonSeriesHelper(GameStatusFormatter gameStatusFormatter, StringProvider stringProvider) {
        this.gameStatusFormatter = gameStatusFormatter;
        this.stringProvider = stringProvider;
    }
}
