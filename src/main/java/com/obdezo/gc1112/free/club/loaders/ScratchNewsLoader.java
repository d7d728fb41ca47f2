/*
 * Loads a team's short news list. It fetches a section JSON document with OkHttp, parses it with
 * the shared GsonFactory instance into ScratchResponse, and returns its articlesShortList array.
 */
package com.obdezo.gc1112.free.club.loaders;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.news.ClubNewsModel;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.loaders.BaseLoader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public class ScratchNewsLoader extends BaseLoader<ClubNewsModel[]> {

    private TeamId teamId;

    public ScratchNewsLoader(Context context, TeamId teamId){
        super(context);
        this.teamId = teamId;
    }

    @Override
    protected ClubNewsModel[] loadInBackgroundThrowsException() {
        try {
            final Request request = new Request.Builder()
                    .url(String.format("https://content-qa.example/en/section/v1/home/%s/ios-tablet-v1.json",teamId.getValue()))
                    .build();
            // execute blocks until the response arrives, so on Android this cannot run on the main
            // thread. A new client is built for each load.
            Response response = new OkHttpClient()
                    .newCall(request)
                    .execute();
            ScratchResponse scratchResponse = GsonFactory.getInstance().fromJson(response.body().string(), ScratchResponse.class);
            // This is null when the JSON has no articlesShortList field, since Gson leaves
            // unmatched fields unset.
            return scratchResponse.articlesShortList;
        } catch (Exception e) {
            LogHelper.e("SCRATCH", "FAILED TO LOAD SCRATCH DATA FOR ARTICLES", e);
            // Any failure, such as a network, parse or body error, is logged and rethrown wrapped
            // in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public class ScratchResponse {
        ClubNewsModel[] articlesShortList;
    }
}
