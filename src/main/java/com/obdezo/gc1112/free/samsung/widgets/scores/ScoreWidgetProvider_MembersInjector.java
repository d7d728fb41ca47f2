package com.obdezo.gc1112.free.samsung.widgets.scores;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.WidgetController;

/**
 * Injects the image helper and preferences into ScoreWidgetProvider after its AppWidgetProvider
 * members.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScoreWidgetProvider_MembersInjector implements MembersInjector<ScoreWidgetProvider> {
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ScoreWidgetAlarm> alarmSchedulerProvider;

  private final Provider<AccessPolicy> configProvider;

  public ScoreWidgetProvider_MembersInjector(Provider<WidgetController> widgetControllerProvider,
      Provider<ScoreWidgetAlarm> alarmSchedulerProvider, Provider<AccessPolicy> configProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory mirroring the constructor's argument order.
   */
  public static MembersInjector<ScoreWidgetProvider> create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ScoreWidgetAlarm> alarmSchedulerProvider, Provider<AccessPolicy> configProvider) {
    return new ScoreWidgetProvider_MembersInjector(widgetControllerProvider, alarmSchedulerProvider, configProvider);
  }

  @Override
  public void injectMembers(ScoreWidgetProvider instance) {
    injectWidgetController(instance, widgetControllerProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider.widgetController")
  public static void injectWidgetController(ScoreWidgetProvider instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider.alarmScheduler")
  public static void injectAlarmScheduler(ScoreWidgetProvider instance,
      ScoreWidgetAlarm alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider.configProvider")
  public static void injectConfigProvider(ScoreWidgetProvider instance,
      AccessPolicy configProvider) {
    instance.configProvider = configProvider;
  }
}
