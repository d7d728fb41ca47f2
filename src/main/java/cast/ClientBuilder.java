/*
 * Builds the Cast client for GoogleApiClient by taking the device, listener and extras from the
 * API options and handing them, together with the connection callbacks, to a new CastClient.
 */
package cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import castinternal.CastClient;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        CastApi.CastOptions2 castOptions2 = (CastApi.CastOptions2) apiOptions;
        // Casting null succeeds, so a missing options object first surfaces here, as a
        // NullPointerException carrying this message.
        Preconditions.checkNotNull(castOptions2, "Setting the API options is required.");
        return new CastClient(context, looper, clientSettings, castOptions2.castDevice, 0, castOptions2.listener, castOptions2.extras, connectionCallbacks, onConnectionFailedListener);
    }
}
