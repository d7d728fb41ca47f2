/*
 * Each constant carries a fixed public NTP host name that getHost returns. SecureEntryClock.server
 * defaults to NTP_POOL_PROJECT.
 */
package app.ntptime;

public enum NtpServer implements EntryClock {
    APPLE("time.apple.com"),
    GOOGLE("time.google.com"),
    MICROSOFT("time.microsoft.com"),
    NTP_POOL_PROJECT("pool.ntp.org");

    private String host;

    NtpServer(String host) {
        this.host = host;
    }

    @Override
    public String getHost() {
        return host;
    }
}
