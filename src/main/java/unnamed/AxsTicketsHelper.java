package unnamed;

import android.content.Context;

import com.belrelia.sdk.core.Settings;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

/**
 * Starts the second ticketing SDK for the older phone app before its tickets screen opens: hands
 * the SDK's settings the app's client (partner id, id and secret, from the app's resources) and
 * the application context.
 */
public class AxsTicketsHelper {
    private final Context context;

    @Inject
    public AxsTicketsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void initialize() {
        Settings.getInstance().setClientProperties(
                context.getString(R.string.axs_partner_client_id),
                context.getString(R.string.axs_client_id),
                context.getString(R.string.axs_client_secret),
                context);
    }
}
