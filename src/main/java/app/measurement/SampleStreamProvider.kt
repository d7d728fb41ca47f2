package app.measurement

import analytics.internal.SampleStreamFactory
import analytics.internal.SampleStreamFactoryHolder
import app.datasource.DataSource
import app.datasource.impl.DataSourceImpl
import app.media.SampleStream
import app.media.buffers.DecoderInputBuffer
import app.media.formats.FormatHolder

/**
 * A sample stream that is always ready and only ever reports the end of the stream.
 * Also creates [DataSourceImpl] instances from a [DataSource.Configuration].
 */
class SampleStreamProvider : FlagSupplier, SampleStream, DataSource.Factory {
    override fun maybeThrowError() {
    }

    override fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        flags: Int,
    ): Int {
        // Flag the buffer as end of stream.
        buffer.flags = 4
        return -4
    }

    override fun create(configuration: DataSource.Configuration): DataSource {
        return DataSourceImpl(
            configuration.context,
            configuration.id,
            configuration.kind,
            configuration.noBackupDirectory,
            configuration.isPrimary
        )
    }

    override fun isReady(): Boolean = true

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun get(): Any? = (SampleStreamFactoryHolder.supplier.get() as SampleStreamFactory).flagValue()
}
