/*
 * Builds the side menu's presenter from the module's view and first-selection listener plus the
 * application component's context, and injects it into the menu view. The builder needs both the
 * module and the application component before build succeeds.
 */
package unnamed;

import com.obdezo.tv.navigation.view.NavigationView;
import com.obdezo.tv.navigation.view.NavigationView_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The side menu's component (in Dagger's generated form): its module's bindings over the
 * application component's; it injects the menu view's presenter.
 */
public final class NavigationComponent {
    private final NavigationModule navigationModule;

    private final AppComponent appComponent;

    private NavigationComponent(NavigationModule navigationModule, AppComponent appComponent) {
        this.navigationModule = navigationModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new presenter on each call, so every inject gets its own; the context check fails if
     * the application component yields null.
     */
    private NavigationPresenter navigationPresenter() {
        return new NavigationPresenter(navigationModule.provideView(),
                navigationModule.provideInitialSelectionListener(),
                Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    public void inject(NavigationView view) {
        // The generated members injector sets the view's presenter field directly.
        NavigationView_MembersInjector.injectPresenter(view, navigationPresenter());
    }

    public static final class Builder {
        private NavigationModule navigationModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(NavigationModule navigationModule) {
            // A null argument fails here, at the setter, rather than later at build.
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NavigationComponent build() {
            // Build throws if either setter was never called.
            Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new NavigationComponent(navigationModule, appComponent);
        }
    }
}
