/*
 * Acts as both a report listener and an overlay listener, and each callback casts the one shared
 * target to the type it needs. A report sends the reported string, with the target
 * WebViewResponse's context and settings appId, to a new AttributionReporter. An overlay waits on
 * the target's future and passes the overlay info to the global overlay handler. Errors are only
 * logged.
 */
package app.auth3;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.attribution.AttributionReporter;

import app.ads2.AdRequest;
import app.ads2.OverlayListener;
import app.ads2.ReportListener;
import app.ads2.SettableFutureWrapper;
import app.ads2.WebViewResponse;

import app.globals.AppGlobals;

public final class AdAttributionHandler implements OverlayListener, ReportListener {
    /**
     * Untyped on purpose: it must be a WebViewResponse for onReport and a SettableFutureWrapper
     * for onOverlay, or the cast throws ClassCastException.
     */
    public final Object target;

    @Override // app.ads2.ReportListener
    public void onError(Throwable th) {
        AppGlobals.instance.logger.error("DefaultGmsgHandlers.attributionReportingManager", th);
    }

    public AdAttributionHandler(Object target) {
        this.target = target;
    }

    @Override // app.ads2.ReportListener
    public void onReport(Object obj) {
        String str = (String) obj;
        WebViewResponse webViewResponse = (WebViewResponse) this.target;
        new AttributionReporter(webViewResponse.getContext(), webViewResponse.getSettings().appId, str).report();
    }

    @Override // app.ads2.OverlayListener
    public void onOverlay(boolean z, Context context, AdRequest adRequest) {
        SettableFutureWrapper settableFutureWrapper = (SettableFutureWrapper) this.target;
        try {
            // future.get() blocks until the value is set; any exception, including a failed cast
            // or interruption, is swallowed and the call just returns.
            AppGlobals.instance.overlayHandler.handle(context, (AdOverlayInfoParcel) settableFutureWrapper.future.get(), true);
        } catch (Exception ignored) {
        }
    }
}
