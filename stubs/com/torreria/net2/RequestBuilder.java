// Stand-in for the venue-map SDK (not served by the registry): the base of the web service's request builders:
// the API and context they call with and the query parameters every call sends.
package com.torreria.net2;

import android.content.Context;

import com.torreria.PIContext;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestBuilder<T extends RequestBuilder<T>> {
    private final PointInsideRESTAPI restApi;
    private final PIContext piContext;
    private final Map<String, String> queryParams = new HashMap<>();

    RequestBuilder(PointInsideRESTAPI restApi, PIContext piContext) {
        this.restApi = restApi;
        this.piContext = piContext;
    }

    protected abstract T getThis();

    PointInsideRESTAPI getRESTAPI() {
        return restApi;
    }

    PIContext getPIContext() {
        return piContext;
    }

    Map<String, String> getQueryParams() {
        return queryParams;
    }

    /** The API key and device id are added to every call by the web service's interceptor. */
    void buildQueryParams(Context context) {
    }
}
