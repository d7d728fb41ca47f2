/*
 * Shows one tab of the event list, upcoming or past as chosen by the screen type in its arguments,
 * as a RecyclerView inside a pull-to-refresh layout, with pending invites above the events.
 * onCreate reads the screen type and obtains the view model. onCreateView then builds the adapter,
 * wires the refresh gesture, and starts the invites screen controller and the view-model
 * observation. The view model therefore has to exist before the view is created. The view model
 * calls back through the contract methods, most of which write into the adapter or refresh layout
 * and so need onCreateView to have run. Errors either replace the events container with a
 * notification fragment or show a snackbar that is dismissed after three seconds.
 */
package com.dranotix.tickets.eventlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.common.TmxNotificationInfoView;
import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.customui.TmxSnackbar;
import com.dranotix.tickets.event_tickets.EventData;
import com.dranotix.tickets.event_tickets.EventRefreshParams;
import com.dranotix.tickets.event_tickets.EventsData;
import com.dranotix.tickets.event_tickets.EventsScreenType;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.transfer.inapp.invites.di.InvitesDIFactory;
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents;
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem;
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteViewCallback;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.eventlist.AcceptInviteHandler;
import app.eventlist.CollapseOnTouchListener;
import app.eventlist.EventIntervalFormatter;
import app.eventlist.EventIntervalTextFormatter;
import app.eventlist.EventListInteractionListener;
import app.eventlist.NoOpClickListener;
import app.eventlist.QuotaTextFormatter;
import app.eventlist.RefreshQuotaFormatter;
import app.eventlist.ReplaceWithEventsRetryCallback;
import app.eventlist.SessionExpiryDismissListener;
import app.eventlist.SnackbarDismisser;
import app.eventlist.ViewInviteHandler;
import app.eventlist.EventListViewResultHandler;

import androidx.lifecycle.ViewModelProvider;

public final class TmxEventListView extends Fragment implements TmxEventListContract.View {
    public static final String UPDATE_EVENT_BROADCAST = "com.dranotix.presencesdk.eventupdate";
    public static final String UPDATE_ALLEVENTS_BROADCAST = "com.dranotix.presencesdk.alleventsupdate";

    public static final String TAG = TmxEventListView.class.getSimpleName();
    public RecyclerView recyclerView;
    public TmxEventListAdapter mAdapter;

    public SwipeRefreshLayout swipeRefreshLayout;
    public AccountSwitchPresenter accountSwitchPresenter;
    public EventsScreenType screenType;
    /**
     * Built during field initialisation with a reference to this fragment, and handed to the
     * adapter as its listener for event-item interactions.
     */
    public final EventListInteractionListener inviteListener =
            new EventListInteractionListener(this);
    public TmxEventListViewModel viewModel;
    public InvitesDIFactory invitesDiFactory;

    /**
     * A pull gesture does not call refreshEventList directly; it sends a LoadEvents event to the
     * view model, which is assigned in onCreate before any view exists.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            viewModel.dispatchInviteEvent(InvitesEvents.LoadEvents.INSTANCE);
        }
    };

    /**
     * The "screen_type" key written here must match the key read in onCreate; the screen type
     * travels as a Serializable.
     */
    public static TmxEventListView newInstance(EventsScreenType data) {
        TmxEventListView fragment = new TmxEventListView();
        Bundle args = new Bundle();
        args.putSerializable("screen_type", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; the cast assumes
        // the stored value is an EventsScreenType.
        screenType = (EventsScreenType) getArguments().getSerializable("screen_type");
        accountSwitchPresenter = new AccountSwitchPresenter(getActivity());
        // The view model is obtained through ViewModelProvider scoped to this fragment, so the instance built
        // here is only a seed for the factory. Across recreation the provider may hand back the
        // stored view model instead.
        viewModel = new ViewModelProvider(
                this,
                new TmxEventListViewModel.Factory(
                        new TmxEventListViewModel(
                                TicketsSDKSingleton.INSTANCE.getEventListBusManager(),
                                TicketsSDKSingleton.INSTANCE.getInvitesBusManager(),
                                screenType
                        )
                )
        ).get(TmxEventListViewModel.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tickets_fragment_events_list, container, false);
        Context context = view.getContext();
        // A new factory is made on each view creation, bound to this fragment and the current view
        // model; its screen controller is started further down.
        invitesDiFactory = new InvitesDIFactory(this, viewModel);

        swipeRefreshLayout = view.findViewById(R.id.tickets_sw_event_list);
        swipeRefreshLayout.setColorSchemeResources(R.color.tickets_tm_brand_blue);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        recyclerView = view.findViewById(R.id.tickets_rv_event_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, whole-list swaps from swapList and swapInviteList redraw without
        // change animations.
        recyclerView.setItemAnimator(null);

        // The adapter starts with an empty event list that displayData fills later; each call to
        // getOnAccept or getOnDetails returns a fresh handler bound to this fragment.
        mAdapter = new TmxEventListAdapter(new ArrayList<TmxEventListModel.EventInfo>(), inviteListener, new InviteViewCallback() {
            @Override
            public Function1<InviteItem, Unit> getOnAccept() {
                return new AcceptInviteHandler(TmxEventListView.this);
            }

            @Override
            public Function1<InviteItem, Unit> getOnDetails() {
                return new ViewInviteHandler(TmxEventListView.this);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The account switch bar is shown only when all three hold: the host is not the TM app,
        // the environment is not UK, and the locale is not es-MX, compared case-insensitively.
        // Only in that case does touching the list collapse it.
        if (!CommonUtils.checkIfTmApp(requireContext()) &&
                ConfigManager.getInstance(getActivity()).getHostEnvironment()
                        != TicketsSDKSingleton.HostEnvironment.UK && !ConfigManager.getInstance(requireContext()).getLocale().equalsIgnoreCase("es-MX")) {
            accountSwitchPresenter.takeView(view);
            recyclerView.setOnTouchListener(new CollapseOnTouchListener(this));
        } else {
            accountSwitchPresenter.hideView(view);
        }

        // Both the invites listener and the view-model observation start only after the adapter
        // exists, because any state they deliver is written straight into it.
        invitesDiFactory.getScreenController().listenEvents();
        TmxEventListViewExtKt.observe(this, viewModel);
        return view;
    }

    @Override
    public void showExpiredSession() {
        // The dialog cannot be cancelled, so the only way out is the OK button. That button's
        // listener does nothing itself; the work happens in the dismiss listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.TMTicketsBrandingColorDialogStyle);
        builder.setTitle(getString(R.string.tickets_session_expired));
        builder.setMessage(getString(R.string.tickets_please_signed_in_again));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.tickets_session_expired_ok_button),
                new NoOpClickListener());
        builder.setOnDismissListener(new SessionExpiryDismissListener(TmxEventListView.this));
        AlertDialog mAlert = builder.create();
        mAlert.show();
    }

    /**
     * The Boolean is unboxed here, so it must not be null. True forces a network refresh; false
     * asks for an ordinary list refresh.
     */
    public void refreshEventList(Boolean fetchOverNetwork) {
        if (fetchOverNetwork) {
            // The network state, the member-info refresh and the "events_last_updated" timestamp
            // are all read at call time. This branch uses the text-formatter pair, while the other
            // branch uses EventIntervalFormatter and RefreshQuotaFormatter.
            viewModel.forceEventsRefresh(
                    new EventRefreshParams(
                            TmxNetworkUtil.isDeviceConnected(),
                            UserInfoManager.getInstance(getContext()).regetMemberInfoIfDirty(),
                            ErrorBannerHelper.getLastUpdate(getContext(), "events_last_updated"),
                            new EventIntervalTextFormatter(this),
                            new QuotaTextFormatter(this),
                            requireContext().getString(R.string.tickets_refresh_quota_line_2)
                    )
            );
        } else {
            viewModel.refreshEventsList(
                    new EventRefreshParams(
                            TmxNetworkUtil.isDeviceConnected(),
                            UserInfoManager.getInstance(getContext()).regetMemberInfoIfDirty(),
                            ErrorBannerHelper.getLastUpdate(getContext(), "events_last_updated"),
                            new EventIntervalFormatter(this),
                            new RefreshQuotaFormatter(this),
                            requireContext().getString(R.string.tickets_refresh_quota_line_2)
                    )
            );
        }
    }

    @Override
    public void loadInvites(boolean forceRedeem) {
        // The first flag is always false here; only the redeem flag comes from the caller.
        viewModel.dispatchInviteEvent(
                new InvitesEvents.LoadInvites(
                        false,
                        forceRedeem
                )
        );
    }

    @Override
    public void reportError(boolean isEmptyList) {
        // For an empty list, an error view appears only when the device is offline. A connected
        // device with no events gets nothing from this method.
        if (isEmptyList) {
            // The attachment check guards the connectivity path. The generic-error path relies on
            // showErrorView, which does its own isAdded check.
            if (!isAdded()) {
                return;
            }
            if (!TmxNetworkUtil.isDeviceConnected()) {
                showNotificationError(TmxNotificationInfoView.NotificationInfoState.OFFLINE_ERROR);
            }
        } else {
            showNotificationError(TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR);
        }
    }

    @Override
    public void reset() {
        // Invites are cleared before events, so both sections of the adapter end up empty.
        mAdapter.swapInviteList(new ArrayList<>());
        mAdapter.swapList(new ArrayList<>());
    }

    @Override
    public void displayEmptyScreen() {
        mAdapter.setNoEventsState();
    }

    @Override
    public void displayData(List<TmxEventListModel.EventInfo> eventInfoList) {
        mAdapter.swapList(eventInfoList);
    }

    @Override
    public void displayData(EventsData eventsData) {
        final EventData eventData;

        // Any screen type other than UPCOMING reads the past events.
        if (screenType == EventsScreenType.UPCOMING) {
            eventData = eventsData.getUpcomingEvents();
        } else {
            eventData = eventsData.getPastEvents();
        }

        // A missing section and an empty event list lead to the same empty screen.
        if (eventData == null || eventData.getEvents().isEmpty()) {
            displayEmptyScreen();
        } else {
            mAdapter.swapList(eventData.getEvents());
        }
    }

    @Override
    public void displayProgress(boolean isShow) {
        // The same spinner that the pull gesture starts is switched on or off here by the view
        // model.
        swipeRefreshLayout.setRefreshing(isShow);
    }

    @Override
    public void displayErrorBanner(ErrorBannerHelper.ErrorType type, int messageId, boolean isRetry, Function0<Unit> retryCallback) {
        // requireView throws once the fragment's view is gone. The catch turns a late banner
        // request into an info log instead of a crash.
        try {
            // The last update time uses the same "events_last_updated" key as refreshEventList.
            // The final argument is passed as 0.
            TmxSnackbar snackbar = ErrorBannerHelper.makeErrorBanner(
                    (ViewGroup) requireView(),
                    type,
                    messageId,
                    ErrorBannerHelper.getLastUpdate(getContext(), "events_last_updated"),
                    isRetry,
                    retryCallback,
                    0
            );
            if (snackbar != null) {
                snackbar.show((ViewGroup) requireView());
            }

            // Dismissal is posted on the main looper three seconds later, whatever the banner
            // type.
            new Handler(Looper.getMainLooper()).postDelayed(new SnackbarDismisser(snackbar), 3000);
        } catch (Exception ex) {
            Log.i(TAG, "Fragment view isn't available anymore");
        }
    }

    @Override
    public void displayErrorBanner(String message, String time, double quota, TmxSnackbar.ButtonType buttonType, int duration) {
        try {
            // This overload builds the snackbar from a ready-made message, time and quota. The
            // duration goes to the snackbar, but the same three-second dismissal is still posted.
            TmxSnackbar snackbar = TmxSnackbar.make((ViewGroup) requireView(), message, time, quota, buttonType, duration);
            snackbar.show((ViewGroup) requireView());

            new Handler(Looper.getMainLooper()).postDelayed(new SnackbarDismisser(snackbar), 3000);
        } catch (Exception ex) {
            Log.i(TAG, "Fragment view isn't available anymore");
        }
    }

    public void swapInvitesList(List<InviteItem> inviteItems) {
        mAdapter.swapInviteList(inviteItems);
    }

    public EventsScreenType getScreenType() {
        return screenType;
    }

    /**
     * The lookup is by invite id and is delegated to the adapter.
     */
    public InviteItem getInviteAtPosition(String inviteId) {
        return mAdapter.getInviteAtPosition(inviteId);
    }

    /**
     * Shows an error view for the given state, with a retry callback attached.
     */
    public final void showNotificationError(final TmxNotificationInfoView.NotificationInfoState errorType) {
        Log.i(TAG, "Error in events fragment " + errorType);
        // The bundle carries a fixed "event_list_error" type plus the state, under the keys that
        // TmxNotificationInfoView.newInstance receives.
        Bundle infoBundle = new Bundle();
        infoBundle.putString("error_type_key", "event_list_error");
        infoBundle.putSerializable("notification_info_state_key", errorType);

        TmxNotificationInfoView infoView = TmxNotificationInfoView.newInstance(infoBundle);
        // The retry callback is set directly on the new view, not through the bundle.
        infoView.setRetryCallback(new ReplaceWithEventsRetryCallback());

        showErrorView(infoView);
    }

    public final void showErrorView(TmxNotificationInfoView fragment) {
        // If the fragment is not attached, the error view is silently dropped.
        if (isAdded()) {
            final FragmentManager fragmentManager = getParentFragmentManager();
            final androidx.fragment.app.FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            // The parent's tickets_events_container is replaced, so the error view takes the place
            // of the current fragment there. It is tagged "ErrorView".
            fragmentTransaction.replace(R.id.tickets_events_container, fragment, "ErrorView");
            // commitAllowingStateLoss lets this run after the activity has saved state. If that
            // state is later restored, the replacement is lost.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Callback for interactions with items of the event list.
     */
    public interface OnListFragmentInteractionListener {

        void onListFragmentInteraction(TmxEventListModel.EventInfo item);
    }

    public TmxEventListView() {
        // registers the activity result callback; the launcher itself is not kept
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EventListViewResultHandler(this));
    }

    /**
     * Returns the instance from ViewModelProvider, which is null before onCreate has run.
     */
    public TmxEventListViewModel getViewModel() {
        return viewModel;
    }

}
