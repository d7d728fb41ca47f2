/*
 * Builds the app's network stack as a Koin module: each API factory reads a base URL from the
 * shared ModeProvider and resolves a Retrofit instance for it, passing an optional Cache. The
 * Retrofit factory forwards that Cache to the OkHttpClient factory, so the cache choice flows from
 * the API binding down to the client. Only GameCenterApiService passes the shared Cache; every
 * other API passes null and gets a client with no cache or max-stale interceptors. The enabled
 * value of FlagHolder decides both whether the routing interceptor is added and which ModeProvider
 * is bound.
 */
package app.di2

import android.content.Context
import net.lanrifen.EnvironmentRoutingInterceptor
import zu.AuthService
import app.api.CastApi
import app.common.localize
import app.gamecenter.api.GameCenterApi
import app.mode.ModeHolder
import app.mode.ModeProvider
import app.mode.ProdModeProvider
import app.network.ApiConverterFactory
import app.network.data.DataConverterFactory
import app.schedule.api.ScheduleApi
import app.standings.StandingsApi
import app.stats.GoalieStatsResponse
import app.stats.SkaterStatsResponse
import app.stats.TeamStatsResponse
import app.stories.api.StoriesApi
import app.util2.LocaleUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obdezo.mobile.android.networking.stats.deserializer.GoalieStatsTableDeserializer
import com.obdezo.mobile.android.networking.stats.deserializer.SkaterStatsTableDeserializer
import com.obdezo.mobile.android.networking.stats.deserializer.TeamStatsTableDeserializer
import draft.tracker.DraftTrackerApi
import java.util.Locale
import state2.FlagHolder
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stats.StatsApi
import java.util.concurrent.TimeUnit
import network.GameCenterApiService

val networkModule = module {

    // Retrofit and OkHttpClient are both factories, so each resolution of this API builds a fresh
    // client stack, and the mode URL is read at that moment.
    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.nhlApiUrl, null) }
            .create(CastApi::class.java)
    }

    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.nhlApiUrl, null) }
            .create(GameCenterApi::class.java)
    }

    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.nhlApiUrl, null) }
            .create(app.schedule.api.ScheduleApi::class.java)
    }

    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.nhlApiUrl, null) }
            .create(DraftTrackerApi::class.java)
    }

    factory {
        // The slug comes from the default locale when the API is resolved: a French locale gives
        // "fr-ca/", anything else "en-us/". The slug is applied to dapiUrl through localize before
        // it becomes the base URL.
        val localizationSlug = if (LocaleUtils.isFrench(Locale.getDefault())) "fr-ca/" else "en-us/"
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> {
            parametersOf(environmentProvider.mode.dapiUrl.localize(localizationSlug), null)
        }.create(StoriesApi::class.java)
    }

    single<Cache> {
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) in the app's cache directory. One Cache
        // object is shared by every resolution.
        Cache(directory = get<Context>().cacheDir, maxSize = 10L * 1024L * 1024L)
    }
    // The Cache arrives as a Koin parameter; a null value leaves the built client with no cache
    // and neither max-stale interceptor.
    factory { (cache: Cache?) ->
        OkHttpClient.Builder().apply {
            // The routing interceptor gets the same singleton ModeProvider that the API factories
            // read URLs from.
            if (get<FlagHolder>().enabled) {
                addInterceptor(EnvironmentRoutingInterceptor(get<ModeProvider>()))
            }
            if (cache != null) {
                this.cache(cache)
                // This application interceptor rewrites every request with max-stale 60 seconds,
                // so a cached response up to 60 seconds past its freshness lifetime may be served
                // instead of a network call.
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val cacheControl = CacheControl.Builder()
                        cacheControl.maxStale(60, TimeUnit.SECONDS)
                        val request = chain.request().newBuilder()
                        request.cacheControl(cacheControl.build())
                        return chain.proceed(request.build())
                    }
                })
                // This one is registered as a network interceptor, so it runs only on requests
                // that actually go to the network, after the cache has been consulted.
                val responseInterceptor: Interceptor = object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val cacheControl = CacheControl.Builder()
                        cacheControl.maxStale(60, TimeUnit.SECONDS)
                        val request = chain.request().newBuilder()
                        request.cacheControl(cacheControl.build())
                        return chain.proceed(request.build())
                    }
                }
                addNetworkInterceptor(responseInterceptor)
            }
        }.build()
    }

    // A single Gson is shared by every Retrofit instance, and it carries custom table
    // deserializers for the goalie, skater and team stats response types.
    single {
        GsonBuilder().apply {
            registerTypeAdapter(GoalieStatsResponse::class.java, GoalieStatsTableDeserializer)
            registerTypeAdapter(SkaterStatsResponse::class.java, SkaterStatsTableDeserializer)
            registerTypeAdapter(TeamStatsResponse::class.java, TeamStatsTableDeserializer)
        }.create()
    }

    // Base URL and an optional response cache are passed in as parameters
    factory { (baseUrl: String, cache: Cache?) ->
        Retrofit.Builder()
            .client(get<OkHttpClient> { parametersOf(cache) })
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addConverterFactory(ApiConverterFactory)
            .addConverterFactory(DataConverterFactory)
            .build()
    }

    // Uses accountsApiUrl rather than nhlApiUrl, and passes no cache.
    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.accountsApiUrl, null) }
            .create(AuthService::class.java)
    }

    // This is the only binding that hands the shared 10 MiB Cache to Retrofit, so only its client
    // caches responses and allows max-stale reads.
    factory {
        val environmentProvider = get<ModeProvider>()
        val cache = get<Cache>()
        get<Retrofit> { parametersOf(environmentProvider.mode.configApiUrl, cache) }
            .create(GameCenterApiService::class.java)
    }

    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.nhlApiUrl, null) }
            .create(StandingsApi::class.java)
    }

    factory {
        val environmentProvider = get<ModeProvider>()
        get<Retrofit> { parametersOf(environmentProvider.mode.nhlApiUrl, null) }
            .create(StatsApi::class.java)
    }

    // Bound as a single so that all factories and the routing interceptor see one instance. With
    // the flag enabled, a ModeHolder starting in PROD mode is used; otherwise a ProdModeProvider
    // is used.
    single<ModeProvider> {
        if (get<FlagHolder>().enabled) ModeHolder().apply { mode = ModeProvider.BuildMode.PROD }
        else ProdModeProvider()
    }
}
