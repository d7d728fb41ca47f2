package com.obdezo.gc1112.free.games.views;

import android.widget.LinearLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dependency-injection members injector that fills a GameActionSelector's injected fields from
 * providers.
 */
public final class GameActionSelector_MembersInjector implements MembersInjector<GameActionSelector> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<NHLAudioFlow> nhlAudioFlowProvider;
  private final Provider<User> userProvider;
  private final Provider<GameStateUtil> gameStateUtilProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<Platform> platformProvider;

  public GameActionSelector_MembersInjector(MembersInjector<LinearLayout> supertypeInjector,
      Provider<OverrideStrings> stringsProvider,
      Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<User> userProvider,
      Provider<GameStateUtil> gameStateUtilProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;  
    assert nhlAudioFlowProvider != null;
    this.nhlAudioFlowProvider = nhlAudioFlowProvider;  
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert gameStateUtilProvider != null;
    this.gameStateUtilProvider = gameStateUtilProvider;  
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;  
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(GameActionSelector instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first so that LinearLayout-level fields exist before this
    // class's fields.
    supertypeInjector.injectMembers(instance);
    // Each get() is called on every injection, so a provider that is not scoped can hand out a new
    // object each time.
    instance.strings = stringsProvider.get();
    instance.nhlAudioFlow = nhlAudioFlowProvider.get();
    instance.user = userProvider.get();
    instance.gameStateUtil = gameStateUtilProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.platform = platformProvider.get();
  }

  public static MembersInjector<GameActionSelector> create(MembersInjector<LinearLayout> supertypeInjector,
      Provider<OverrideStrings> stringsProvider,
      Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<User> userProvider,
      Provider<GameStateUtil> gameStateUtilProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider) {  
      return new GameActionSelector_MembersInjector(supertypeInjector, stringsProvider, nhlAudioFlowProvider, userProvider, gameStateUtilProvider, configManagerProvider, platformProvider);
  }
}
