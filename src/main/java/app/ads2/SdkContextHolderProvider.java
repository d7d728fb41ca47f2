/*
 * Each create call reads the context from the stored AppContextModule and wraps it in a new
 * SdkContextHolder.
 */
package app.ads2;

import android.content.Context;

public final class SdkContextHolderProvider implements Supplier {
    public final Provider contextSource;

    public SdkContextHolderProvider(AppContextModule ctx) {
        this.contextSource = ctx;
    }

    @Override
    public final Object create() {
        Context ctx = ((AppContextModule)this.contextSource).getContext();
        return new SdkContextHolder(ctx);
    }
}
