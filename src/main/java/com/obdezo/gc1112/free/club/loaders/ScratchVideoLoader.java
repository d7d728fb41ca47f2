/*
 * Loads a team's short video list from the same section JSON document that ScratchNewsLoader
 * reads. It parses the document with a fresh Gson instance into ScratchResponse and returns its
 * videosShortList array.
 */
package com.obdezo.gc1112.free.club.loaders;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.Gson;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.loaders.BaseLoader;
import com.obdezo.core.model.videos.VideoModel;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public class ScratchVideoLoader extends BaseLoader<VideoModel[]> {

    TeamId teamId;

    public ScratchVideoLoader(Context context,TeamId teamId) {
        super(context);
        this.teamId = teamId;
    }

    @Override
    protected VideoModel[] loadInBackgroundThrowsException(){
        try {
            final Request request = new Request.Builder()
                    .url(String.format("https://content-qa.example/en/section/v1/home/%s/ios-tablet-v1.json",teamId.getValue()))
                    .build();
            // This is a blocking call on a client built per load, and the team id's value fills
            // the single %s in the URL format.
            Response response = new OkHttpClient()
                    .newCall(request)
                    .execute();
            ScratchResponse scratchResponse = new Gson().fromJson(response.body().string(), ScratchResponse.class);
            // This is null when the document lacks a videosShortList field.
            return scratchResponse.videosShortList;
        } catch (Exception e) {
            LogHelper.e("SCRATCH", "FAILED TO LOAD SCRATCH DATA FOR VIDEOS", e);
            // Failures are logged under the SCRATCH tag and rethrown as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public class ScratchResponse {
        VideoModel[] videosShortList;
    }
}
