package cast.media;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Failed pending result
 *
 * Pending result whose failed result is a CastResult with the given status.
 */
public final class FailedPendingResult extends BasePendingResult {

    @Override
    public final Result createFailedResult(Status status) {
        return new CastResult(status);
    }

    public FailedPendingResult(GoogleApiClient client) {
        super(client);
    }
}
