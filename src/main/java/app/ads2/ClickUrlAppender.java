/*
 * Adds click parameters to ad click URLs that contain a configured marker and returns the result
 * as an AsyncResult. appendWithFallback is the entry point: it takes the input event stored on the
 * click tracker and wraps appendClickParams so that any failure completes with an
 * OriginalUrlFallback built from the original URL. appendClickParams adds a random parameter. It
 * then either asks the measurement client for its status and continues in ClickMeasurementStep,
 * or, when there is no event, adds a fixed parameter at once.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.InputEvent;

import async.AsyncResult;

import config.ClientConfig;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import measurement.MeasurementClientFactory;

import settings.SettingsStore;
import settings.SettingsStoreImpl;

public final class ClickUrlAppender {
   public final ClickTracker clickSource;
   public AdWebView primaryWebView;
   public AdWebView secondaryWebView;
   public final MeasurementHelper measurement;
   public final Context context;
   public final SettingsStore consent;
   public final ScheduledExecutorService scheduler;
   public final ListeningExecutor timeoutExecutor;
   public final ListeningExecutor callbackExecutor;

   public ClickUrlAppender(Context context, SettingsStoreImpl consent, MeasurementHelper measurement, ClickTracker clickSource, AdExecutor callbackExecutor, ListeningExecutor timeoutExecutor, ScheduledExecutorService scheduler) {
      this.context = context;
      this.consent = consent;
      this.measurement = measurement;
      this.clickSource = clickSource;
      this.callbackExecutor = callbackExecutor;
      this.timeoutExecutor = timeoutExecutor;
      this.scheduler = scheduler;
   }

   public static boolean containsMarker(String url) {
      // A null or empty URL never matches, so the marker lookup is skipped.
      if (TextUtils.isEmpty(url)) {
         return false;
      }
      StringFlag key = AdConfigKeys.CLICK_URL_MARKER;
      String marker = (String)ClientConfig.INSTANCE.flags.get(key);
      return url.contains(marker);
   }

   public final AsyncResult appendClickParams(String url, InputEvent event, Random generator) {
      // The builder is created before the checks below but is only used once the URL qualifies.
      Uri parsed = Uri.parse(url);
      android.net.Uri.Builder builder = parsed.buildUpon();
      StringFlag key = AdConfigKeys.CLICK_URL_MARKER;
      ClientConfig ads = ClientConfig.INSTANCE;
      String marker = (String)ads.flags.get(key);
      // Without the marker the URL comes back untouched. The same happens below when the consent
      // settings are restricted.
      if (!url.contains(marker)) {
         return FutureUtils.immediateFuture(url);
      }
      SettingsStore flag = consent;
      if (flag.isRestricted()) {
         return FutureUtils.immediateFuture(url);
      }
      // The random value lies from 0 to Integer.MAX_VALUE - 1. It is appended before either
      // branch, so both the measurement path and its ClickParamFallback receive a builder that
      // already holds it.
      int rand = generator.nextInt(Integer.MAX_VALUE);
      StringFlag key2 = AdConfigKeys.RANDOM_PARAM_NAME;
      FlagStore config = ads.flags;
      String paramName = (String)config.get(key2);
      String value = String.valueOf(rand);
      builder.appendQueryParameter(paramName, value);
      if (event != null) {
         MeasurementHelper measure = measurement;

         Context managerContext = measure.context;
         MeasurementClientFactory.Client manager = MeasurementClientFactory.from(managerContext);
         // The client is stored on the helper even when it is null, replacing any earlier one.
         measure.client = manager;

         // A missing client still goes through the fallback below.
         return FutureUtils.catching(
            FutureUtils.transform(
               ChainedFuture.from(manager == null
                  ? FutureUtils.immediateFailedFuture(new IllegalStateException("MeasurementManagerFutures is null"))
                  : manager.requestStatus()),
               new ClickMeasurementStep(this, builder, url, event),
               timeoutExecutor
            ),
            Throwable.class,
            new ClickParamFallback(this, builder),
            callbackExecutor
         );

      }

      // Without an input event no measurement is attempted. The parameter named by
      // NO_EVENT_PARAM_NAME gets the value 11, and the finished URL completes immediately.
      StringFlag fallbackKey = AdConfigKeys.NO_EVENT_PARAM_NAME;
      String fallback = "11";

      String fallbackParam = (String)config.get(fallbackKey);
      builder.appendQueryParameter(fallbackParam, fallback);
      return FutureUtils.immediateFuture(builder.toString());

   }

   public final AsyncResult appendWithFallback(String url, Random generator) {
      if (!TextUtils.isEmpty(url)) {
        // The stored event may be null, which sends appendClickParams down the no-event branch.
        ClickTracker source = this.clickSource;

        InputEvent input = source.inputEvent;

        return FutureUtils.catching(
            this.appendClickParams(url, input, generator),
            Throwable.class,
            new OriginalUrlFallback(url), this.callbackExecutor);
      }

      return FutureUtils.immediateFuture(url);
   }
}
