package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Finds the app's resources by the names the config gives (button backgrounds, header banners).
 */
public class ResourceResolver {

    private final Context context;

    @Inject
    public ResourceResolver(Context context) {
        this.context = context;
    }

    /** The drawable of that name, or 0 when the app has none. */
    public int getDrawableResourceId(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
