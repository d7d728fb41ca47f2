package unnamed;

import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The news screen's module (named by its binding module in core/model/dagger): the screen is its
 * presenter's view.
 */
@Module
public abstract class LatestActivityModule {

    @Binds
    abstract LatestView bindView(LatestActivity activity);
}
