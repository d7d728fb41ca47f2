package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.gson;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.RegisterProfileProperty;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.ProfilePropertyList;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 
 * This adapter turns a list of profile properties into a ProfilePropertyList 
 *
 */
public class ProfilePropertyListTypeAdapter implements JsonDeserializer<ProfilePropertyList> {
	/**
	 * take a list of items and turn it into a ProfilePropertyList.  If not an array, it will be a single property.  
	 * 
	 */
	@Override
	public ProfilePropertyList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// The result is never null: an array gives one property per element (an empty array gives
		// an empty list) and a lone object gives a one-element list.
		ProfilePropertyList retVal = new ProfilePropertyList();
		if (json.isJsonArray()) {
			JsonArray asJsonArray = json.getAsJsonArray();
			for (JsonElement ele : asJsonArray) {
				retVal.add((RegisterProfileProperty) context.deserialize(ele, RegisterProfileProperty.class));
			}
		} else if (json.isJsonObject()){
			retVal.add((RegisterProfileProperty) context.deserialize(json, RegisterProfileProperty.class));
		} else {
			// Primitives and JSON null end up here; this is a RuntimeException rather than the
			// JsonParseException the method declares.
			throw new RuntimeException("Unexpected JSON type: " + json.getClass());
		}
		return retVal;
	}

}
