package unnamed;

import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

/**
 * Reloads the app's remote configuration (the app config, the scoreboard config and the data
 * request templates) that the samsung widgets and the game center page read their data through.
 */
public class DataLoader {

    /** A reload the caller waits for. */
    public interface Loader {
        void refresh();
    }

    private final ConfigManager configManager;

    @Inject
    public DataLoader(ConfigManager configManager) {
        this.configManager = configManager;
    }

    /**
     * The widget services call this on their work thread: refresh() blocks until the config is
     * reloaded; a failed reload leaves the last config in place.
     */
    public Loader getLoader() {
        return () -> configManager.refresh().onErrorComplete().blockingAwait();
    }

    /** Starts a reload in the background (the game center page, once it has loaded). */
    public void load() {
        configManager.refresh().subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
    }
}
