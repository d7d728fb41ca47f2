/*
 * Receives string values from a web view callback and only logs each one at debug level through
 * Timber.
 */
package app.webview.logging;

import android.webkit.ValueCallback;

import timber.log.Timber;

public final class ValueCallbackLogger implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        Timber.d("onReceiveValue() called with: value = [" + value + ']');
    }
}
