/*
 * Maps each named time source to its public NTP server hostname, which getHost returns.
 */
package com.dranotix.presence.time;

public enum NTPHost {
    APPLE("time.apple.com"),
    GOOGLE("time.google.com"),
    MICROSOFT("time.microsoft.com"),
    NTP_POOL_PROJECT("pool.ntp.org");

    private String host;

    NTPHost(String host) {

        this.host = host;
    }

    public final String getHost() {
        return host;
    }
}
