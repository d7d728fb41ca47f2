package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Holds the application's context for the screens that report to outside SDKs with it.
 */
public class AppConfig2 {

    public final Context context;

    @Inject
    public AppConfig2(Context context) {
        this.context = context;
    }
}
