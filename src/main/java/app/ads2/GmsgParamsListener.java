/*
 * Receives the outcome of parsing gmsg params for one URI. A failure only logs a warning that
 * names the URI, and a success passes the parsed map to the owner together with the stored params
 * list and key.
 */
package app.ads2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsListener implements ResultListener
{
    public final List params;

    public final String key;

    public final Uri uri;

    public final GmsgHandler owner;

    public GmsgParamsListener(GmsgHandler owner, List params, String key, Uri uri)
    {
        this.params = params;
        this.key = key;

        this.uri = uri;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable error)
    {
        Logger2.warn("Failed to parse gmsg params for: ".concat(String.valueOf(uri)) );
    }

    /**
     * The result must be a Map, or the cast throws ClassCastException before the owner is called.
     */
    @Override
    public final void onSuccess(Object result)
    {
        this.owner.handleParams((Map) (result), this.params, this.key);
    }
}
