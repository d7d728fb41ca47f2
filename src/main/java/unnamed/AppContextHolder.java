package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Holds the application's context for the screens that report to outside SDKs with it.
 */
public class AppContextHolder {

    public final Context context;

    @Inject
    public AppContextHolder(Context context) {
        this.context = context;
    }
}
