package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a WchScheduleListChildFragment, starting with the BaseContentFragment injector and then
 * four fields of its own.
 */
public final class WchScheduleListChildFragment_MembersInjector implements MembersInjector<WchScheduleListChildFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchScheduleListChildFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<IContentApi> contentApiProvider, Provider<TeamResourceHelper> resourceHelperProvider, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> overrideStringsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(WchScheduleListChildFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseContentFragment fields have to be in place before the four fields below are set.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() runs once per call; whether it returns a new or shared object is up to
    // the provider.
    instance.contentApi = contentApiProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    
  }

  public static MembersInjector<WchScheduleListChildFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<IContentApi> contentApiProvider, Provider<TeamResourceHelper> resourceHelperProvider, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> overrideStringsProvider) {  
      return new WchScheduleListChildFragment_MembersInjector(supertypeInjector, contentApiProvider, resourceHelperProvider, configManagerProvider, overrideStringsProvider);
  }
}
