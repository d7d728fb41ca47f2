/*
 * Turns I/O failures into a callback instead of exceptions. Each of write, flush and close catches
 * IOException, sets the shared failed flag and passes the exception on. Once the flag is set,
 * flush and close skip the delegate entirely.
 */
package app.sink

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * Reports the first [IOException] to [onException] and then silently drops all further writes.
 */
class ErrorReportingSink(
    delegate: Sink,
    val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {

    var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still consumed, so the caller's buffer drains as though the write
            // succeeded.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onException(e)
            }
        }
    }

    override fun flush() {
        if (!failed) {
            try {
                super.flush()
            } catch (e: IOException) {
                failed = true
                onException(e)
            }
        }
    }

    override fun close() {
        if (!failed) {
            try {
                super.close()
            } catch (e: IOException) {
                failed = true
                onException(e)
            }
        }
    }
}
