package cast.media;

import java.util.concurrent.atomic.AtomicLong;

import cast.RemoteMediaSession;
import cast.internal.CastUtils;
import cast.internal.RequestIdSource;

/**
 * Request ID provider
 *
 * Holds a request ID counter seeded from a random value.
 */
public final class RequestIdProvider implements RequestIdSource {

    public final AtomicLong nextRequestId;
    public RemoteMediaSession session;
    public final RemoteMediaClient client;

    public RequestIdProvider(RemoteMediaClient client) {
        super();
        this.client = client;
        // The seed is a random value from 0 to 65535 multiplied by 10000. For example, 3 gives a
        // first ID of 30000.
        this.nextRequestId = new AtomicLong((CastUtils.random.nextLong()
                & 65535L) * 10000L);
    }
}
