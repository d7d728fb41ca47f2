/*
 * Suspending lookup yielding an ApigeeService.ApigeeResponse for an id and fan pin event id.
 */
package auth2;

import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService;

import kotlin.coroutines.Continuation;

public interface ApigeeConfigRepository {
    Object fetchToken(String id, String fanPinEventId,
                      Continuation<? super ApigeeService.ApigeeResponse> continuation);
}
