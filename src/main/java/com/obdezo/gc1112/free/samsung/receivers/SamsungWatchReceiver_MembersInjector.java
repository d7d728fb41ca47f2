package com.obdezo.gc1112.free.samsung.receivers;

import android.content.BroadcastReceiver;

import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of SamsungWatchReceiver after injecting supertype members.
 */
public final class SamsungWatchReceiver_MembersInjector implements MembersInjector<SamsungWatchReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider;
  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;

  public SamsungWatchReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider,
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider fails later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSamsungWatchHelperProvider != null;
    this.nhlSamsungWatchHelperProvider = nhlSamsungWatchHelperProvider;
    assert nhlSamsungHelperProvider != null;
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;
  }

  @Override
  public void injectMembers(SamsungWatchReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first so subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again, so scoping decides whether instances are shared.
    instance.nhlSamsungWatchHelper = nhlSamsungWatchHelperProvider.get();
    instance.nhlSamsungHelper = nhlSamsungHelperProvider.get();
  }

  public static MembersInjector<SamsungWatchReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider,
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider) {  
      return new SamsungWatchReceiver_MembersInjector(
          supertypeInjector, nhlSamsungWatchHelperProvider, nhlSamsungHelperProvider);
  }
}
