package com.obdezo.gc1112.free.samsung.receivers;

import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the two injected fields of SamsungWatchReceiver after injecting supertype members.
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
public final class SamsungWatchReceiver_MembersInjector implements MembersInjector<SamsungWatchReceiver> {
  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;

  private final Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider;

  public SamsungWatchReceiver_MembersInjector(Provider<NHLSamsungHelper> nhlSamsungHelperProvider,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider) {
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;
    this.nhlSamsungWatchHelperProvider = nhlSamsungWatchHelperProvider;
  }

  public static MembersInjector<SamsungWatchReceiver> create(
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider) {
    return new SamsungWatchReceiver_MembersInjector(nhlSamsungHelperProvider, nhlSamsungWatchHelperProvider);
  }

  @Override
  public void injectMembers(SamsungWatchReceiver instance) {
    injectNhlSamsungHelper(instance, nhlSamsungHelperProvider.get());
    injectNhlSamsungWatchHelper(instance, nhlSamsungWatchHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.receivers.SamsungWatchReceiver.nhlSamsungHelper")
  public static void injectNhlSamsungHelper(SamsungWatchReceiver instance,
      NHLSamsungHelper nhlSamsungHelper) {
    instance.nhlSamsungHelper = nhlSamsungHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.receivers.SamsungWatchReceiver.nhlSamsungWatchHelper")
  public static void injectNhlSamsungWatchHelper(SamsungWatchReceiver instance,
      NHLSamsungWatchHelper nhlSamsungWatchHelper) {
    instance.nhlSamsungWatchHelper = nhlSamsungWatchHelper;
  }
}
