// Stand-in for the Adobe Mobile SDK's Target (not served): only the members the app calls. No
// target server is asked: each request is answered with its own default content, as the SDK does
// when it cannot reach the server.
package com.adobe.mobile;

import java.util.Map;

public final class Target {

    private Target() {
    }

    public interface TargetCallback<T> {
        void call(T item);
    }

    public static final class TargetLocationRequest {
        private final String name;
        private final String defaultContent;
        private final Map<String, String> parameters;

        TargetLocationRequest(String name, String defaultContent, Map<String, String> parameters) {
            this.name = name;
            this.defaultContent = defaultContent;
            this.parameters = parameters;
        }

        public String getName() {
            return name;
        }

        public String getDefaultContent() {
            return defaultContent;
        }

        public Map<String, String> getParameters() {
            return parameters;
        }
    }

    public static TargetLocationRequest createRequest(String name, String defaultContent, Map<String, String> parameters) {
        return new TargetLocationRequest(name, defaultContent, parameters);
    }

    public static void loadRequest(TargetLocationRequest request, TargetCallback<String> callback) {
        callback.call(request.getDefaultContent());
    }
}
