package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.navigation.navdrawer.NavDrawerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * The drawer fragment's bindings: the screen hosting the drawer tells which item to highlight and,
 * on a team screen, which team; a host that tells neither gets no highlight.
 */
@Module
public class NavDrawerFragmentModule {

    @Provides
    @Nullable
    static NavigationItemManager.NavViewTypeIdentifier provideNavViewTypeIdentifier(NavDrawerFragment fragment) {
        final Activity host = fragment.getActivity();
        return host instanceof NavigationItemManager.NavViewTypeIdentifier
                ? (NavigationItemManager.NavViewTypeIdentifier) host : null;
    }

    @Provides
    @Nullable
    static NavigationItemManager.TeamNavViewTypeIdentifier provideTeamNavViewTypeIdentifier(NavDrawerFragment fragment) {
        final Activity host = fragment.getActivity();
        return host instanceof NavigationItemManager.TeamNavViewTypeIdentifier
                ? (NavigationItemManager.TeamNavViewTypeIdentifier) host : null;
    }
}
