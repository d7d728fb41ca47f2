/*
 * Performs one NTP query on the executor thread. It opens the shared client with a 10-second
 * timeout and queries the host from SecureEntryClock.server. It then reports the receive timestamp
 * and the computed offset, or an error, through a ResultCallback bound to this task.
 */
package app.ntptime;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public final class SyncTask implements Runnable {
    public final SecureEntryClock clock;
    public final SecureEntryClock.SyncCallback callback;

    public SyncTask(SecureEntryClock clock, SecureEntryClock.SyncCallback callback) {
        this.clock = clock;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EntryClock server = SecureEntryClock.server;

        final ResultCallback resultCallback = new ResultCallback(this);

        NTPUDPClient client = NtpClientHolder.client;
        // The timeout is in milliseconds and bounds how long getTime waits for a reply.
        client.setDefaultTimeout(10000);

        try {
            client.open();
            try {
                TimeInfo info = client.getTime(InetAddress.getByName(server.getHost()));
                // Read from the server's receive timestamp. computeDetails must run next, before
                // getOffset can return a value.
                Date timestamp = info.getMessage().getReceiveTimeStamp()
                        .getDate();
                info.computeDetails();
                // The offset is in milliseconds. If it cannot be computed, it is reported as 0
                // rather than as an error.
                long offset = info.getOffset() == null ? 0L : info.getOffset();

                resultCallback.onComplete(offset, timestamp);
            } catch (IOException e) {
                e.printStackTrace();
                resultCallback.onError();
            } catch (NullPointerException e) {
                e.printStackTrace();
                resultCallback.onError();
            }
        } catch (SocketException e) {
            e.printStackTrace();
            resultCallback.onError();
        }

        // Runs after success and after every caught failure, leaving the shared client closed for
        // the next task.
        client.close();
    }
}
