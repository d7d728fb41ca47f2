package unnamed;

import com.obdezo.tv.application.NHLApplication;

import com.calvetra.config.strings.ui.StringsComponent;

import dagger.android.AndroidInjector;

/**
 * The TV application's component: it injects the application (its activities' and services'
 * injectors), the string override views, and serves the screens' components.
 */
public interface NhlAppComponent extends AndroidInjector<NHLApplication>, AppComponent, StringsComponent {
}
