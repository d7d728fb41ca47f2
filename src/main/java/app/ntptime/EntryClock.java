/*
 * Supplies the host name a sync queries; NtpServer implements it.
 */
package app.ntptime;

public interface EntryClock {
    String getHost();
}
