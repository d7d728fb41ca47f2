/*
 * Handles a click on the retry control of the view it holds. When the view's v field is set, it
 * hides H, shows c, passes a_5 to onRetry and acts on the returned AfterAction. Only
 * REPLACE_WITH_EVENTS_FRAGMENT leads to further work.
 */
package app.tickets.ui2;

/**
     * Retry click listener. Retries and, when the retry result asks for it, replaces the current
     * fragment with the event list fragment.
     */
public final class RetryClickListener implements android.view.View.OnClickListener {
    public final com.dranotix.tickets.common.TmxNotificationInfoView view;

    public RetryClickListener(com.dranotix.tickets.common.TmxNotificationInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View clickedView) {
        final com.dranotix.tickets.common.TmxNotificationInfoView view = this.view;
        // With v null the click does nothing: no visibility change and no retry.
        if (view.v != null) {
            // Visibility changes come before onRetry, so they are applied whatever the handler
            // returns.
            view.H.setVisibility(android.view.View.GONE);
            view.c.setVisibility(android.view.View.VISIBLE);
            final com.dranotix.tickets.common.TmxNotificationInfoView.AfterAction afterAction =
                    view.v.onRetry(view.a_5);
            // Switching on an enum throws NullPointerException if onRetry returns null.
            switch (afterAction) {
                case REPLACE_WITH_EVENTS_FRAGMENT:
                    // Replace this fragment with the events fragment.
                    final com.dranotix.tickets.eventlist.EventsFragment eventsFragment =
                            new com.dranotix.tickets.eventlist.EventsFragment();
                    // The transaction is built only while the fragment is added; otherwise
                    // getParentFragmentManager would throw IllegalStateException, so nothing is
                    // replaced.
                    if (view.isAdded()) {
                        final androidx.fragment.app.FragmentManager fragmentManager =
                                view.getParentFragmentManager();
                        final androidx.fragment.app.a_2 fragmentTransaction =
                                k5.a_2.a(fragmentManager, fragmentManager);
                        fragmentTransaction.d(com.dranotix.tickets.R.id.tickets_events_container,
                                        eventsFragment,
                                        "EventsFragment");
                        fragmentTransaction.f(true);
                    }
                    break;
                // Any other result leaves the current screen as it is.
                default:
                    break;
            }
        }
    }
}
