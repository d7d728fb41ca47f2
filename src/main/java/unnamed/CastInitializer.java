package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

/**
 * Starts the cast framework before a screen's views are made, so the cast button and session
 * listeners find it ready. A device without the cast services keeps working without casting.
 */
public final class CastInitializer {

    private CastInitializer() {
    }

    public static void initialize(Context context) {
        try {
            CastContext.getSharedInstance(context);
        } catch (RuntimeException e) {
            Logger.logException(e, "Cast framework not available");
        }
    }
}
