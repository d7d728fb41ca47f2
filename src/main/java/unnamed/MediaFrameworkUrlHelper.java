package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;

import javax.inject.Inject;

/**
 * The media framework's address for media authorisation requests: the configured one, or the
 * stand-in server's where the standin.baseUrl setting names one.
 */
public class MediaFrameworkUrlHelper {

    private final StringProvider strings;

    @Inject
    public MediaFrameworkUrlHelper(StringProvider strings) {
        this.strings = strings;
    }

    public String getUrl() {
        String standIn = System.getProperty("standin.baseUrl");
        return standIn != null ? standIn : strings.getString(R.string.media_framework_url);
    }
}
