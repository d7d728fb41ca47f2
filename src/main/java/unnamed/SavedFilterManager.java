package unnamed;

import android.content.Context;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.util.StatsUtil;

import javax.inject.Inject;

/**
 * Tells the open stats screens (their filter bars listen) that a saved filter was picked or
 * deleted on the saved filters screen.
 */
public class SavedFilterManager {

    private final Context context;
    private final CategoryNames categoryNames;

    @Inject
    public SavedFilterManager(Context context, CategoryNames categoryNames) {
        this.context = context;
        this.categoryNames = categoryNames;
    }

    public void filterSelected(StatFilter filter) {
        StatsUtil.broadcastSelectedFilter(context, filter);
    }

    public void filterDeleted(StatFilter filter) {
        categoryNames.broadcastFilter(filter, "statsFilterRemoved");
    }
}
