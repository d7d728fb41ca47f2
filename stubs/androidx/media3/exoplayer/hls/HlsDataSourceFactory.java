// Stand-in for media3's HLS module (media3-exoplayer-hls 1.4.1), which the registry does not serve:
// the data source factory type that HlsMediaSource.Factory takes.
package androidx.media3.exoplayer.hls;

import androidx.media3.datasource.DataSource;

public interface HlsDataSourceFactory {
    DataSource createDataSource(int dataType);
}
