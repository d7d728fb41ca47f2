package unnamed;

import android.content.Context;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from context, which it keeps.
 */
public class ReviewStorage {
    private final Context context;

    @Inject
    public ReviewStorage(Context context) {
        this.context = context;
    }
}
