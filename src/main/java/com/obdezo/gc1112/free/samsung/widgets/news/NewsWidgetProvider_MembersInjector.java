package com.obdezo.gc1112.free.samsung.widgets.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.WidgetController;

/**
 * Fills the injected fields of NewsWidgetProvider after the AppWidgetProvider members are
 * injected.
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
public final class NewsWidgetProvider_MembersInjector implements MembersInjector<NewsWidgetProvider> {
  private final Provider<WidgetController> widgetControllerProvider;

  public NewsWidgetProvider_MembersInjector(Provider<WidgetController> widgetControllerProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
  }

  /**
   * Static factory; argument order must match the constructor.
   */
  public static MembersInjector<NewsWidgetProvider> create(
      Provider<WidgetController> widgetControllerProvider) {
    return new NewsWidgetProvider_MembersInjector(widgetControllerProvider);
  }

  @Override
  public void injectMembers(NewsWidgetProvider instance) {
    injectWidgetController(instance, widgetControllerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider.widgetController")
  public static void injectWidgetController(NewsWidgetProvider instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }
}
