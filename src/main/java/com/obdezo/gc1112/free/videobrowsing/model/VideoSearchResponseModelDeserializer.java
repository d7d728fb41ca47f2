/*
 * Gson deserializer for a video search response. Paging figures come from the "meta" object, and
 * the "docs" array is passed back to the context as a list of VideoModelSearch. Each document
 * therefore goes through whatever adapter is registered for that type.
 */
package com.obdezo.gc1112.free.videobrowsing.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VideoSearchResponseModelDeserializer implements JsonDeserializer<VideoSearchResponseModel> {

	@Override
	public VideoSearchResponseModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		VideoSearchResponseModel response = new VideoSearchResponseModel();
		JsonObject data = json.getAsJsonObject();
		JsonObject meta = data.get("meta").getAsJsonObject();

		// The hits, page_size and offset keys are all required, and a missing one throws
		// NullPointerException.
		response.setHits(meta.get("hits").getAsInt());
		response.setPageSize(meta.get("page_size").getAsInt());
		response.setOffset(meta.get("offset").getAsInt());

		// The TypeToken keeps the list's element type, so each doc goes through the
		// VideoModelSearch adapter.
		Type listType = new TypeToken<List<VideoModelSearch>>() {
		}.getType();
		response.setVideos((List<VideoModelSearch>) context.deserialize(data.get("docs"), listType));

		return response;
	}

}
