/*
 * Builds a VideoSearchResponseModel from a search response. It copies the paging numbers hits,
 * page_size and offset from the "meta" object, then passes the "docs" array back to the Gson
 * context as a List<VideoModelSearch>, so each document goes through whatever adapter is
 * registered for that type.
 */
package com.obdezo.core.model.videos;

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
    public VideoSearchResponseModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        VideoSearchResponseModel videoSearchResponseModel = new VideoSearchResponseModel();

        JsonObject videoSearchResponseObject = (JsonObject) json.getAsJsonObject();

        // "meta" must exist and be an object, and each of its three counters must be readable as
        // an int, or deserialization throws.
        JsonElement metaElement = videoSearchResponseObject.get("meta").getAsJsonObject();

        videoSearchResponseModel.setHits(metaElement.getAsJsonObject().get("hits").getAsInt());
        videoSearchResponseModel.setPageSize(metaElement.getAsJsonObject().get("page_size").getAsInt());
        videoSearchResponseModel.setOffset(metaElement.getAsJsonObject().get("offset").getAsInt());

        // The anonymous TypeToken subclass keeps the generic element type that a plain List.class
        // would lose, so the context knows to build VideoModelSearch elements.
        Type videoSearchModelListType = new TypeToken<List<VideoModelSearch>>(){}.getType();
        videoSearchResponseModel.setVideos(context.<List<VideoModelSearch>>deserialize(videoSearchResponseObject.get("docs"), videoSearchModelListType));

        return videoSearchResponseModel;
    }
}
