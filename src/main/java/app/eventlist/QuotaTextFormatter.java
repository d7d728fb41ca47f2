/*
 * Fills the first refresh quota line string resource with the given quota text. The event list
 * must be attached, since requireContext throws otherwise.
 */
package app.eventlist;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventlist.TmxEventListView;

import kotlin.jvm.functions.Function1;

public final class QuotaTextFormatter implements Function1 {
    public final TmxEventListView view;

    public QuotaTextFormatter(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object quota) {
        String quotaText = (String) quota;
        return view.requireContext().getString(R.string.tickets_refresh_quota_line_1, quotaText);
    }
}
