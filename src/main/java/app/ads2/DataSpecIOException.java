/*
 * An I/O exception that carries the DataSpec it concerns, an error code and a type;
 * fromIOException maps a plain IOException to a code by its class and message.
 */
package app.ads2;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class DataSpecIOException extends CodedExceptionBase {
    public final DataSpec dataSpec;
    public final int type;

    public DataSpecIOException(DataSpec dataSpec, int i, int i2) {
        super(resolveErrorCode(2008, 1));
        this.dataSpec = dataSpec;
        this.type = 1;
    }

    public DataSpecIOException(IOException iOException, DataSpec dataSpec, int i, int i2) {
        super(iOException, resolveErrorCode(i, i2));
        this.dataSpec = dataSpec;
        this.type = i2;
    }

    public DataSpecIOException(String str, DataSpec dataSpec, int i, int i2) {
        super(str, resolveErrorCode(i, i2));
        this.dataSpec = dataSpec;
        this.type = i2;
    }

    public DataSpecIOException(String str, IOException iOException, DataSpec dataSpec, int i, int i2) {
        super(str, iOException, resolveErrorCode(i, i2));
        this.dataSpec = dataSpec;
        this.type = i2;
    }

    public static int resolveErrorCode(int i, int i2) {
        // Only the pair of code 2000 with type 1 is changed, to 2001. For example, (2000, 2) stays
        // 2000 and (2004, 1) stays 2004.
        return (i == 2000 && i2 == 1) ? 2001 : i;
    }

    public static DataSpecIOException fromIOException(IOException iOException, DataSpec dataSpec, int i) {
        int i2;
        String message = iOException.getMessage();
        // SocketTimeoutException must be tested before InterruptedIOException because it is a
        // subclass of it; in the reverse order, timeouts would get 1004 instead of 2002.
        if (iOException instanceof SocketTimeoutException) {
            i2 = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            i2 = 1004;
        } else if (message == null || !Preconditions2.requireNonNull(message).matches("cleartext.*not permitted.*")) {
            i2 = 2001;
        } else {
            i2 = 2007;
        }
        // Code 2007 yields the CleartextNotPermittedException subtype; every other code builds
        // this class with the caller's int as the type.
        return i2 == 2007 ? new CleartextNotPermittedException(iOException, dataSpec) : new DataSpecIOException(iOException, dataSpec, i2, i);
    }
}
