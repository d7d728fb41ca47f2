/*
 * A dialog click listener that cancels the wrapped JavaScript dialog result, whichever button is
 * pressed.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class CancelJsResultListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public CancelJsResultListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.cancel();
    }
}
