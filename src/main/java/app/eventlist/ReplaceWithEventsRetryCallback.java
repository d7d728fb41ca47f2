/*
 * Retry callback for the notification view. For every state it receives, it asks for the view to
 * be replaced by the events fragment.
 */
package app.eventlist;

import com.dranotix.tickets.common.TmxNotificationInfoView;

public final class ReplaceWithEventsRetryCallback implements TmxNotificationInfoView.RetryCallback {
    @Override
    public final TmxNotificationInfoView.AfterAction onRetry(TmxNotificationInfoView.NotificationInfoState state) {
        return TmxNotificationInfoView.AfterAction.REPLACE_WITH_EVENTS_FRAGMENT;
    }
}
