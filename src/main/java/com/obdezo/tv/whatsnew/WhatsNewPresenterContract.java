package com.obdezo.tv.whatsnew;

/**
 * What the TV's What's New screen asks of its presenter.
 */
public interface WhatsNewPresenterContract {
    void start();

    void stop();

    void onDismissed();

    void markVersionSeen();
}
