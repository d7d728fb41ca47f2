package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

/**
 * The TV's image and colour helper: the colours of the app's resources (the game status colours
 * of the player's game info).
 */
public class NhlImageUtil {
    private final Context context;

    @Inject
    public NhlImageUtil(Context context) {
        this.context = context;
    }

    public int getColor(int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
