package com.brivovex.mobile.android.lib.calvetra_services.data;

import unnamed.Logger;

/**
 * @deprecated  see {@link com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory#getDataRequest(String, String)}
 *             This is equivalent and includes properties and
 *             honors the use of the "default" properties in the JSON as well.
 */
@Deprecated
public class DataRequestBuilder {
    public static DataRequest request(String sourceName){
        return request(sourceName, null);
    }

    public static DataRequest request(String sourceName, String language) {
        try {
            return DataRequestFactory.getDataRequest(sourceName, language);
        } catch (Exception e) {
            Logger.error(e, "Error creating request for sourceName : %s and languageCode : %s", sourceName, language);
            // Checked failures from the factory come back as unchecked exceptions, so callers
            // cannot tell a missing factory apart from other errors.
            throw new RuntimeException(e);
        }
    }

}
