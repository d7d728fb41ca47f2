/*
 * Dagger factory for KeysInteractor that needs no inputs. get calls the module, which makes a new
 * KeysInteractorImpl each time, and Preconditions.checkNotNull checks the result for null.
 */
package com.obdezo.core.model.dagger;

import dagger.internal.Factory;
import unnamed.KeysInteractor;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesKeysInteractorFactory implements Factory<KeysInteractor> {
  @Override
  public KeysInteractor get() {
    return providesKeysInteractor();
  }

  public static CoreApplicationModule_ProvidesKeysInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeysInteractor providesKeysInteractor() {
    return Preconditions.checkNotNull(CoreApplicationModule.providesKeysInteractor());
  }

  /**
   * Holder class: the JVM initializes it once, on the first create call that touches INSTANCE,
   * even when several threads call create at the same moment, so one stateless factory serves
   * every caller.
   */
  private static final class InstanceHolder {
    private static final CoreApplicationModule_ProvidesKeysInteractorFactory INSTANCE = new CoreApplicationModule_ProvidesKeysInteractorFactory();
  }
}
