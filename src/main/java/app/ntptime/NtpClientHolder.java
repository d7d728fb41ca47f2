/*
 * Holds one NTPUDPClient that every SyncTask run opens, queries and closes.
 */
package app.ntptime;

import org.apache.commons.net.ntp.NTPUDPClient;

public final class NtpClientHolder {
    public static final NTPUDPClient client = new NTPUDPClient();
}
