package com.obdezo.core.model.videos;

/**
 * A video as the search API returns it; VideoModelSearchDeserializer fills it.
 */
public class VideoModelSearch extends VideoModel {
}
