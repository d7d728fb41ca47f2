/*
 * Builds a UserFeatureResponse by walking a deeply nested JSON document by hand instead of binding
 * it in one step. Under "userFeatures", entitlements come from userEntitlements.userEntitlement,
 * which may be one wrapper object or an array of wrappers, each holding its value under
 * "entitlement". Features come from
 * userFeatureContextMappings.userFeatureContextMapping.features.feature, which may be an array or
 * a single object. Every nested value is bound with the shared Gson from GsonFactory, not the
 * passed context. A branch that is absent leaves the matching list unset on the response, and
 * input that is not an object gives an empty response.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.gson;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Entitlement;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserFeatureResponse;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserFeatureAdapter implements JsonDeserializer<UserFeatureResponse> {

	@Override
	public UserFeatureResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		UserFeatureResponse response = new UserFeatureResponse();
		// The anonymous TypeToken subclass keeps the generic List<Feature> type at runtime, so
		// Gson can bind a JSON array straight into a list of Feature.
		Type listType = new TypeToken<List<Feature>>() {
		}.getType();

		/** Deep deserialization since the object is deeply nested */
		if (json.isJsonObject()) {
			JsonObject jobject = json.getAsJsonObject();
			// The checks below call has() on this value, so a "userFeatures" object must be
			// present whenever the root is an object.
			JsonObject userFeatures = jobject.getAsJsonObject("userFeatures");

			if (userFeatures.has("userEntitlements")) {
				JsonElement userEntitlements = userFeatures.get("userEntitlements");
				if (userEntitlements.isJsonObject()) {
					JsonObject userEntitlement = userEntitlements.getAsJsonObject();
					if (userEntitlement.has("userEntitlement")) {
						// The list is created only once a "userEntitlement" key exists. If its
						// value is neither an object nor an array, an empty list is still set on
						// the response.
						List<Entitlement> entitlements = new ArrayList<Entitlement>();
						JsonElement rawJsonElement = userEntitlement.get("userEntitlement");
						if (rawJsonElement.isJsonObject()) {
							JsonObject entitlementJsonObject = rawJsonElement.getAsJsonObject();
							if (entitlementJsonObject.has("entitlement")) {
								// A single wrapper object adds at most one entitlement. A wrapper
								// without an "entitlement" member adds nothing.
								entitlements.add((Entitlement) GsonFactory.getInstance().fromJson(
										entitlementJsonObject.get("entitlement"), Entitlement.class));
							}
						} else if (rawJsonElement.isJsonArray()) {
							JsonArray entitlementsJsonArray = rawJsonElement.getAsJsonArray();
							for (JsonElement entitlement : entitlementsJsonArray) {
								// Each array element must itself be an object, because
								// getAsJsonObject throws IllegalStateException for any other
								// element.
								JsonObject entitlementJsonObject = entitlement.getAsJsonObject();
								if (entitlementJsonObject.has("entitlement")) {
									entitlements.add((Entitlement) GsonFactory.getInstance().fromJson(
											entitlementJsonObject.get("entitlement"), Entitlement.class));
								}
							}
						}
						response.setEntitlements(entitlements);
					}
				}
			}
			if (userFeatures.has("userFeatureContextMappings")) {
				// Each level of this chain is read with getAsJsonObject, so every level that is
				// present must be an object.
				JsonObject jsonObject = userFeatures.getAsJsonObject("userFeatureContextMappings");
				if (jsonObject.has("userFeatureContextMapping")) {
					jsonObject = jsonObject.getAsJsonObject("userFeatureContextMapping");
					if (jsonObject.has("features")) {
						jsonObject = jsonObject.getAsJsonObject("features");
						if (jsonObject.has("feature")) {
							JsonElement rawJsonElement = jsonObject.get("feature");

							// An array of features is read as a list; a single "feature" object
							// yields a one-element list.
							if (rawJsonElement.isJsonArray()) {
								JsonArray array = rawJsonElement.getAsJsonArray();
								response.setFeatures((List<Feature>) GsonFactory.getInstance().fromJson(array, listType));
							} else if (rawJsonElement.isJsonObject()) {
								List<Feature> features = new ArrayList<Feature>();
								features.add((Feature) GsonFactory.getInstance().fromJson(rawJsonElement, Feature.class));
								response.setFeatures(features);
							}

						}
					}
				}
			}
		}

		return response;
	}
}
