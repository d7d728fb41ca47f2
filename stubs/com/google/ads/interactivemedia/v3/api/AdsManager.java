// Stand-in for the IMA SDK's ads manager (not served here): the calls the app makes on a running
// ad.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {
    void skip();

    void pause();

    void resume();

    void destroy();
}
