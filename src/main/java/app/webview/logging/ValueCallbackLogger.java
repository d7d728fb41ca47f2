package app.webview.logging;

import android.webkit.ValueCallback;

import logging.Logger2;

/**
 * Callback that only logs the value it receives, including null.
 */
public final class ValueCallbackLogger implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        Logger2.INSTANCE.log("onReceiveValue() called with: value = [" + value + ']');
    }
}
