package unnamed;

import android.content.res.Resources;
import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class StringResolver {

    private final StringProvider overrideStrings;
    private final Resources resources;

    @Inject
    public StringResolver(StringProvider overrideStrings, Resources resources) {
        this.overrideStrings = overrideStrings;
        this.resources = resources;
    }
}
