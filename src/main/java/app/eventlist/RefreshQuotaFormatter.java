/*
 * Builds refresh quota text by inserting the quota string into the first quota line resource. This
 * needs an attached event list for requireContext.
 */
package app.eventlist;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventlist.TmxEventListView;

import kotlin.jvm.functions.Function1;

public final class RefreshQuotaFormatter implements Function1 {
    public final TmxEventListView view;

    public RefreshQuotaFormatter(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object quota) {
        String quotaText = (String) quota;
        return view.requireContext().getString(R.string.tickets_refresh_quota_line_1, quotaText);
    }
}
