/*
 * Declares the HTTP stack for content requests. A header interceptor and a gzip interceptor feed
 * one OkHttpClient named "Content". Both a JSON Retrofit and the TeamResourceSyncApi use that
 * client, with a base URL read from OverrideStrings. Each binding is @Singleton, so within one
 * component every consumer shares a single client and a single interceptor of each kind. Including
 * ApplicationModule brings that module's bindings into any component that uses this one.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;
import com.obdezo.gc1112.free.core.content.ContentHeaderInterceptor;
import com.obdezo.gc1112.free.core.content.GzipInterceptor;
import com.obdezo.core.model.User;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module(includes = ApplicationModule.class)
public class NetworkModule {

    @Provides
    @Singleton
    public ContentHeaderInterceptor providesContentHeaderInterceptor(OverrideStrings overrideStrings, Platform platform, User user) {
        return new ContentHeaderInterceptor(platform, overrideStrings, user);
    }

    @Provides
    @Singleton
    public GzipInterceptor providesGzipInterceptor() {
        return new GzipInterceptor();
    }

    @Provides
    @Named("Content")
    @Singleton
    public OkHttpClient providesOkHttpClient(ContentHeaderInterceptor contentHeaderInterceptor, GzipInterceptor gzipInterceptor) {
        // OkHttp runs application interceptors in the order they are added, so each request passes
        // the header interceptor before the gzip interceptor.
        return new OkHttpClient.Builder()
                .addInterceptor(contentHeaderInterceptor)
                .addInterceptor(gzipInterceptor)
                .build();
    }

    @Provides
    @Named("Content")
    @Singleton
    public Retrofit providesContentRetrofit(OverrideStrings overrideStrings, @Named("Content") OkHttpClient okHttpClient) {
        // Gson turns JSON bodies into objects, and the RxJava adapter lets service methods return
        // Observables. Retrofit rejects a base URL whose path does not end in '/'.
        return new Retrofit.Builder()
                .baseUrl(overrideStrings.getString(R.string.bam_content_hostname))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    public TeamResourceSyncApi providesTeamResourceSyncApi(OverrideStrings overrideStrings, @Named("Content") OkHttpClient okHttpClient) {
        // Builds a separate Retrofit on the same client and host but with the scalars converter,
        // so this API's bodies are read as plain strings or primitives instead of being parsed as
        // JSON.
        return new Retrofit.Builder()
                .baseUrl(overrideStrings.getString(R.string.bam_content_hostname))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(TeamResourceSyncApi.class);
    }
}
