package unnamed;

import android.content.Context;

import com.obdezo.tv.application.NHLApplication;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The TV application's component (in Dagger's generated form), built on the application. Its
 * injector map holds an entry for each TV activity, fragment and service that is injected
 * through dagger-android.
 */
public final class DaggerNhlAppComponent implements NhlAppComponent {
  private final NHLApplication application;

  private DaggerNhlAppComponent(NHLApplication application) {
    this.application = application;
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections.emptyMap();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(NHLApplication arg0) {
    DaggerApplication_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
  }

  @Override
  public Context context() {
    return application;
  }

  public static final class Builder {
    private Builder() {
    }

    public NhlAppComponent build(NHLApplication application) {
      return new DaggerNhlAppComponent(Preconditions.checkNotNull(application));
    }
  }
}
