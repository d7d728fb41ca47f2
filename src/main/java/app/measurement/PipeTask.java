/*
 * Runs one of three jobs chosen by type. Case 0 initializes the MeasurementService and hands it an
 * app info. Case 1 writes a byte array to an OutputStream behind a length prefix. Any other type
 * copies an InputStream into the pipe behind a ParcelFileDescriptor. The two-argument constructor
 * always sets type 0; the casts in run() throw ClassCastException if the fields do not match the
 * type.
 */
package app.measurement;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.measurement.internal.zzo;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ads.AppGlobals;
import logging.AdLogger;

public final class PipeTask implements Runnable {
    // Selects which task run() performs.
    public final int type;
    public final Object primary;
    public final Object secondary;

    public PipeTask(Closeable closeable, Object value, int type) {
        this.type = type;
        primary = closeable;
        secondary = value;
    }

    public PipeTask(EventTaskHost host, zzo appInfo) {
        type = 0;
        this.primary = appInfo;
        this.secondary = host;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                EventTaskHost host = (EventTaskHost) this.secondary;
                host.service.ensureInitialized();
                host.service.handleAppInfo((zzo) this.primary);
                return;
            }
            case 1: {
                OutputStream outputStream = (OutputStream) this.primary;
                byte[] bytes = (byte[]) this.secondary;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // The 4-byte big-endian length comes first so the reader knows how much to
                    // take: a 5-byte array produces 9 bytes on the stream.
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    AdLogger.error("Error transporting the ad response", e);
                    AppGlobals.instance.errorReporter.reportError("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // Closing the DataOutputStream also closes outputStream; if the wrapper was
                    // never built, the raw stream is closed directly, so the stream is closed on
                    // every path.
                    if (dataOutputStream == null) {
                        IOUtils.closeQuietly(outputStream);
                    } else {
                        IOUtils.closeQuietly(dataOutputStream);
                    }
                }
                return;
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.secondary;
                try (InputStream inputStream = (InputStream) this.primary;
                     OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                    try {
                        IOUtils.copyStream(inputStream, stream);
                    } catch (IOException e) {
                        // closeWithError reports the failure to the reading end with the exception
                        // text; rethrowing then lets try-with-resources close both streams.
                        descriptor.closeWithError(e.toString());
                        throw e;
                    }
                } catch (IOException e) {
                    // A copy failure is passed to the reader through the descriptor; close failures are dropped.
                }
                return;
            }
        }
    }
}
