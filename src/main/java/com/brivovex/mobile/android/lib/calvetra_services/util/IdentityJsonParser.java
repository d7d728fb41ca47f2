/*
 * Converts between a JSON array of feature names and a list of Feature objects. generateFeatures
 * reads each element as a string and wraps it, and generateFeaturesJson writes back only each
 * feature's name.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import com.brivovex.mobile.android.lib.calvetra_services.identity.Feature;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class IdentityJsonParser {

    private static final String WARNING_FAILED_TO_PARSE_FEATURE_JSON = "Failed to parse feature JSON at position %d, skipping element.";
    private static final String TAG = "IdentityJsonParser";

    public List<Feature> generateFeatures(JSONArray featuresJSONArray) {
        List<Feature> featuresList = new ArrayList<Feature>();

        // A null array gives an empty list, never null.
        if (featuresJSONArray != null) {
            for (int i = 0; i < featuresJSONArray.length(); i++) {
                String featureName;
                Feature feature;
                try {
                    featureName = featuresJSONArray.getString(i);
                    feature = new Feature(featureName);

                    featuresList.add(feature);
                } catch (JSONException e) {
                    // A failed element is logged with its index and then skipped, so the list can
                    // be shorter than the array; for example, a failure at index 2 of 5 gives 4
                    // features.
                    LogHelper.w(TAG, String.format(WARNING_FAILED_TO_PARSE_FEATURE_JSON, i), e);
                }
            }
        }

        return featuresList;
    }
    
    public JSONArray generateFeaturesJson(List<Feature> features) {
        JSONArray featuresJsonArray = new JSONArray();
        
        // A null list gives an empty array, and names keep the list's order.
        if(features != null)
        {
            for(Feature feature : features) {
                featuresJsonArray.put(feature.getName());
            }
        }
        
        return featuresJsonArray;
    }
}
