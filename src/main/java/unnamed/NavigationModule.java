package unnamed;

import com.obdezo.tv.navigation.view.NavigationView;

import dagger.Module;
import dagger.Provides;

/**
 * The side menu's bindings: the menu view is both its presenter's view and the listener of the
 * first selection.
 */
@Module
public class NavigationModule {
    private final NavigationView view;

    public NavigationModule(NavigationView view) {
        this.view = view;
    }

    @Provides
    NavigationViewContract provideView() {
        return view;
    }

    @Provides
    InitialSelectionListener provideInitialSelectionListener() {
        return view;
    }
}
