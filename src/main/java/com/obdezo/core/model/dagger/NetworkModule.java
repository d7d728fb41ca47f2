/*
 * Builds the HTTP stack for content requests. It makes a fresh OkHttpClient.Builder with 30-second
 * timeouts, a @Singleton OkHttpClient under the HTTP_CLIENT name built from that builder plus two
 * interceptors, and a @Singleton Retrofit that uses that client with Gson conversion and RxJava2
 * call adapters. Because CoreApplicationModule is included, the StringProvider the Retrofit needs
 * comes with this module.
 */
package com.obdezo.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.obdezo.gc1112.free.core.content.ContentHeaderInterceptor;
import com.obdezo.gc1112.free.core.content.GzipInterceptor;

import unnamed.Logger;

@SuppressWarnings("WeakerAccess")
@Module(includes = {CoreApplicationModule.class})
public abstract class NetworkModule {

    // The connect, write and read timeouts are each set to this many seconds on their own.
    private static final int TIMEOUT_SECS = 30;

    private static void logOkHttp(final String message) {
        Logger.withTag("OkHttp").log(message);
    }

    // Interceptors run in the order added: the content header interceptor first, then the gzip
    // interceptor. Both are added as application interceptors.
    @Provides @Named(CoreApplicationModule.HTTP_CLIENT) @Singleton
    public static OkHttpClient providesOkHttpClient(final OkHttpClient.Builder builder,
            final ContentHeaderInterceptor contentHeaderInterceptor,
            final GzipInterceptor gzipInterceptor) {
        return builder
                .addInterceptor(contentHeaderInterceptor)
                .addInterceptor(gzipInterceptor)
                .build();
    }

    // Unscoped, so every injection gets a fresh builder, and the interceptors added in
    // providesOkHttpClient never pile up on a shared one.
    @Provides public static OkHttpClient.Builder providesOkHttpClientBuilder() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        return builder
                .connectTimeout(TIMEOUT_SECS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECS, TimeUnit.SECONDS);
    }

    @Provides @Singleton public static Retrofit providesContentRetrofit(final StringProvider stringProvider,
            @Named(CoreApplicationModule.HTTP_CLIENT) final OkHttpClient okHttpClient) {

        // When the system property standin.baseUrl is set, its trailing slashes are cut and
        // exactly one is added back, so 'host//' and 'host' both become 'host/', as Retrofit
        // requires a base URL ending in '/'. Without the property, the StringProvider value is
        // used as it is.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("standin.baseUrl") != null ? System.getProperty("standin.baseUrl").replaceAll("/+$", "") + "/"
                        : stringProvider.getString(R.string.bam_content_hostname))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
