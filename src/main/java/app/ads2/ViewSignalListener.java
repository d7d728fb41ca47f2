/*
 * Callback contract for view and touch signals. Implementations build labels or identifiers from a
 * Context, optionally with text, a View and an Activity, and receive motion events, view
 * attachment and stack traces.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewSignalListener {
    String getDetailedLabel(Context context, String text, View view, Activity activity);

    String getLabel(Context context);

    String getTrackingId(Context context, String text, View view);

    @Deprecated
    void zzl(int first, int second, int third);

    void zzk(MotionEvent motionEvent);

    void onViewAttached(View view);

    String zzh(Context context, View view, Activity activity);

    void reportStackTrace(StackTraceElement[] stackTrace);
}
