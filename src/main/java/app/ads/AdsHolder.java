package app.ads;

import manager.AdsManager;

public final class AdsHolder {
    /**
     * Static and unsynchronized; reads see null until some code assigns it.
     */
    public static AdsManager registry;
}
