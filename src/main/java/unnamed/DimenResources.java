package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Converts the dp sizes the views ask for into pixels of the device's screen.
 */
public class DimenResources {

    private final Context context;

    @Inject
    public DimenResources(Context context) {
        this.context = context;
    }

    public int toPixels(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
