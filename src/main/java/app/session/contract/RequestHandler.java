/*
 * One-method contract taking a map, input, scope context and callback, returning an untyped
 * result.
 */
package app.session.contract;

import java.util.Map;

public interface RequestHandler {
    Object handle(Map map, RequestInput input, RequestScope.Context context, ResultCallback callback);
}
