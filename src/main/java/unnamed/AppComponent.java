package unnamed;

import android.content.Context;

/**
 * The TV application's component as its views and the screens' components see it.
 */
public interface AppComponent {
    Context context();
}
