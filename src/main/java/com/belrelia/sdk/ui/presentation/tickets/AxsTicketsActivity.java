/*
 * Shows the tickets of one order as a swipeable carousel with share, revoke and sell buttons,
 * driven by an AxsTicketsPresenter. The order id and provider come from the Intent built by
 * createIntent. onStart attaches this view and calls init, and the presenter then answers through
 * the AxsTicketsMvpView callbacks. Swiping passes the selected page index to the presenter, and
 * the ticket status set through setCurrentTicketStatus decides which buttons are shown and
 * enabled. The provider value picks the fragment type used for the pages and for later updates.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.WebViewActivity;
import com.belrelia.sdk.ui.custom.ui.WrapContentHeightViewPager;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.presentation.sharetickets.ShareTicketsActivity;
import com.belrelia.sdk.ui.presentation.tickets.convert.sell.ETicketsSellActivity;
import com.belrelia.sdk.ui.presentation.tickets.presenters.AxsTicketsPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AxsTicketsActivity extends BasePresentationActivity implements AxsTicketsMvpView {
    public final static String PROVIDER_EXTRA = "ticketsProvider";
    public final static String ORDER_ID_EXTRA = "orderId";

    /**
     * Null until setTickets runs, and onTicketRevoked dereferences it, so that callback relies on
     * the tickets having been set first.
     */
    private TicketsPagerAdapter adapter;
    /**
     * A value of 1 selects AxsTicketFragment pages and any other value selects
     * AxsTicketLegacyFragment. It is 1 when the extra is missing.
     */
    private int provider;
    private Button shareButton;
    private Button revokeButton;
    private Button sellButton;
    /**
     * Kept from onCreate so setCurrentTicketStatus can restore the original look after the
     * Unavailable state replaced it with a flat inactive color.
     */
    private Drawable shareButtonBackground;
    private Drawable sellButtonBackground;
    private LinearLayout deliveryDelayLayout;
    private TextView deliveryDelayLearnMore;
    private AlertDialog deliveryDelayDialog;
    /**
     * Set when the delivery-delay web page is opened, so onResume can dismiss the alert. Nothing
     * here resets it.
     */
    private boolean hideDeliveryDelayDialog;

    private String orderId;

    private WrapContentHeightViewPager ticketsViewPager;

    /**
     * Null until the first setCurrentTicketStatus call, and while it is null a share click does
     * nothing.
     */
    private AxsTicketsMvpView.TicketStatus currentTicketStatus;
    private EventView eventView;

    private ProgressDialog progressDialog;

    /**
     * Both extras are read back in onCreate. A missing provider falls back to 1.
     */
    public static Intent createIntent(Context context, String orderId, int provider) {
        Intent intent = new Intent(context, AxsTicketsActivity.class);
        intent.putExtra(ORDER_ID_EXTRA, orderId);
        intent.putExtra(PROVIDER_EXTRA, provider);
        return intent;
    }

    private AxsTicketsPresenter presenter;

    /**
     * Because the presenter is built in the constructor it exists before onCreate, but it has a
     * view only between onStart and onStop.
     */
    public AxsTicketsActivity() {
        presenter = new AxsTicketsPresenter(TicketsRepository.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axs_tickets);

        // Load tracking is off because trackState reports this page once the order arrives.
        setTrackPageName("event tickets page");
        setTrackingOnLoadEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        eventView = (EventView) findViewById(R.id.event_view);

        ticketsViewPager = (WrapContentHeightViewPager) findViewById(R.id.tickets_viewpager);

        shareButton = (Button) findViewById(R.id.share_button);
        // A single handler serves both sharing and revoking, and onShareClick chooses between them
        // from the current status.
        shareButton.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onShareClick(shareButton);
            }
        });

        revokeButton = (Button) findViewById(R.id.revoke_button);
        sellButton = (Button) findViewById(R.id.sell_button);
        shareButtonBackground = shareButton.getBackground();
        sellButtonBackground = sellButton.getBackground();

        deliveryDelayLayout = (LinearLayout) findViewById(R.id.delivery_delayed_top_alert);
        deliveryDelayLearnMore = (TextView) findViewById(R.id.delivery_delayed_top_learn_more);

        // May be null if the extra is absent. It is passed unchanged to the presenter, the
        // fragments and the share and sell screens.
        orderId = getIntent().getStringExtra(AxsTicketsActivity.ORDER_ID_EXTRA);
        provider = getIntent().getIntExtra(AxsTicketsActivity.PROVIDER_EXTRA, 1);


        // Centers each page and lets its neighbours peek in. On a 1080 px wide screen, margin =
        // (int)(1080 * 0.25 / 2) = 135. With 135 px of side padding and no clipping, the current
        // page spans the middle 810 px, and the page gap is 270 px.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int margin = (int) (metrics.widthPixels * 0.25 / 2);
        ticketsViewPager.setPageMargin(margin * 2);
        ticketsViewPager.setClipToPadding(false);
        ticketsViewPager.setPadding(margin, 0, margin, 0);
        ticketsViewPager.setPageTransformer(true, new PageTransformer());

        ticketsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Page indexes match ticket list indexes, because the adapter creates one fragment
                // per ticket in list order.
                presenter.changeTicket(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        deliveryDelayLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeliveryDelayWebView();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view must be attached before init so that callbacks made during init reach this
        // activity. init runs on every start, not only the first.
        presenter.onAttachView(this);
        presenter.init(orderId);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    /**
     * Forwarded starts revoking, and Available tracks the tap and opens the share screen.
     * Cancelled, Unavailable and a null status do nothing.
     */
    public void onShareClick(View v) {
        if (currentTicketStatus == TicketStatus.Forwarded) {
            presenter.beginRevokeProcess();
        } else if (currentTicketStatus == TicketStatus.Available) {
            AnalyticsManager.getInstance().trackAction("event tickets page", "tapped", "ticket_share");
            startActivity(ShareTicketsActivity.createIntent(this, orderId));
        }
    }

    public void onSellClick(View v){
        presenter.onSellClick();
    }

    @Override
    public void showProgress(boolean shouldShow) {
        // The dialog is created once and reused, and it always shows the revoke message. It cannot
        // be cancelled, so it stays up until showProgress(false) is called.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.revoke_progress_message));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        if (shouldShow) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Hands the updated status to the fragment on screen. hasDelayedTickets looks only at the
     * first product and stays false when there is none.
     */
    @Override
    public void onTicketRevoked(GsonOrder order, TicketStatus status, boolean canSell){
        AxsTicketFragmentBase selectedFragment;
        boolean hasDelayedTickets = false;
        if (order.getFirstProduct() != null) {
            hasDelayedTickets = order.getFirstProduct().hasDeliveryDelayedTickets();
        }

        // FragmentPagerAdapter.instantiateItem returns the fragment already added for that
        // position. The cast must match the type the adapter created for the same provider.
        if (provider == 1) {
            selectedFragment = (AxsTicketFragment) adapter.instantiateItem(ticketsViewPager, ticketsViewPager.getCurrentItem());
        }
        else {
            selectedFragment = (AxsTicketLegacyFragment) adapter.instantiateItem(ticketsViewPager, ticketsViewPager.getCurrentItem());
        }
        selectedFragment.update(status, hasDelayedTickets);
        this.setCurrentTicketStatus(status, canSell);
        eventView.setOrder(order);
    }

    @Override
    public void setOrder(GsonOrder order) {
        // A new alert dialog is shown on each call whose first product has delayed tickets.
        if (order.getFirstProduct() != null && order.getFirstProduct().hasDeliveryDelayedTickets()) {
            showDeliveryDelayedAlert();
        }
        eventView.setOrder(order, true, true);
        trackState(order);
    }

    private void trackState(GsonOrder order) {
        String productStr = AnalyticsUtils.getOrderAnalyticsStr(order, 149);
        Map<String,String> contextData = new HashMap<>();
        contextData.put("products", productStr);

        AnalyticsManager.getInstance().trackState("my axs:my events:my ticket", "my axs", contextData);
    }

    @Override
    public void setTickets(List<GsonTicket> tickets) {
        // Each call replaces the previous adapter and its fragments. Linking the TabLayout gives
        // one dot per ticket page.
        adapter = new TicketsPagerAdapter(getSupportFragmentManager(),tickets, this.provider);
        ticketsViewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.dots_indicator);
        tabLayout.setupWithViewPager(ticketsViewPager);
    }

    @Override
    public void setCurrentTicketStatus(TicketStatus status, boolean sellTicket) {
        // Unavailable keeps share and sell visible but disabled with an inactive color, and hides
        // revoke. For any other status, share shows only for Available and revoke only for
        // Forwarded. Sell shows only when the status is neither Cancelled nor Forwarded and
        // sellTicket is true. For example, Available with sellTicket false shows share alone.
        currentTicketStatus = status;
        if(status == TicketStatus.Unavailable) {
            sellButton.setVisibility(View.VISIBLE);
            sellButton.setBackgroundResource(R.color.axsSdkInactiveButtonColor);
            sellButton.setEnabled(false);

            shareButton.setVisibility(View.VISIBLE);
            shareButton.setBackgroundResource(R.color.axsSdkInactiveButtonColor);
            shareButton.setEnabled(false);

            revokeButton.setVisibility(View.GONE);
        } else {
            // The saved backgrounds must be restored here because an earlier Unavailable status
            // may have replaced them.
            shareButton.setBackground(shareButtonBackground);
            shareButton.setEnabled(true);
            sellButton.setBackground(sellButtonBackground);
            sellButton.setEnabled(true);
            shareButton.setVisibility(status == TicketStatus.Available ? View.VISIBLE : View.GONE);
            revokeButton.setVisibility(status == TicketStatus.Forwarded ? View.VISIBLE : View.GONE);
            boolean isSellVisible = status != TicketStatus.Cancelled && status != TicketStatus.Forwarded && sellTicket;
            sellButton.setVisibility(isSellVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showRevokeConfirmationDialog(String eventName) {
        // The event name fills the placeholder in the localized message.
        String message = String.format(getResources().getString(R.string.dialog_revoke_message), eventName);

        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_revoke_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a confirmation continues the revoke. The negative button has no
                        // listener and just closes the dialog.
                        presenter.proceedRevoke();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.dialog_revoke_no), null)
                .setIcon(R.drawable.axs_default)
                .show();
    }

    /**
     * The top banner stays visible after the dialog closes. The dialog is stored so onResume can
     * dismiss it.
     */
    private void showDeliveryDelayedAlert() {
        deliveryDelayLayout.setVisibility(View.VISIBLE);
        deliveryDelayDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.delivery_delayed_alert_title))
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.delivery_delayed_alert_message))
                .setPositiveButton(getResources().getString(R.string.delivery_delayed_alert_close), null)
                .setNegativeButton(getResources().getString(R.string.delivery_delayed_alert_learn_more), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDeliveryDelayWebView();
                    }
                }).show();
    }

    private void showDeliveryDelayWebView() {
        // The flag is set before leaving so that the alert is dismissed when the user comes back.
        hideDeliveryDelayDialog = true;
        startActivity(WebViewActivity.createIntent(this, getResources().getString(R.string.ticket_delivery_delay_url), ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stays true, so every later resume dismisses the stored dialog again.
        if (hideDeliveryDelayDialog) {
            deliveryDelayDialog.dismiss();
        }
    }

    @Override
    public void onBankAccountConfirmed() {
        startActivity(ETicketsSellActivity.createIntent(this, orderId));
    }

    @Override
    public void showValidBankAccountMessage() {
        // Confirming hands control back to the presenter, which may call onBankAccountConfirmed to
        // open the sell screen. Cancel only closes the dialog.
        DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                presenter.onBankAccountConfirmed();
            }
        };

        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.sell_bank_account_modal_title)
                .setMessage(R.string.sell_bank_account_modal_message)
                .setPositiveButton(R.string.sell_bank_account_modal_confirm, positiveButtonClick)
                .setNegativeButton(R.string.button_title_cancel, null)
                .show();
    }

    /**
     * Builds every page fragment up front, with position i showing ticket i. Provider 1 fragments
     * also receive that ticket's delivery-delayed flag, while legacy fragments get only the outer
     * orderId and the index.
     */
    class TicketsPagerAdapter extends FragmentPagerAdapter {

        private List<AxsTicketFragmentBase> fragments;

        TicketsPagerAdapter(FragmentManager fm,List<GsonTicket> tickets, int provider) {
            super(fm);
            fragments = new ArrayList<>();
            for(int i=0;i<tickets.size();i++){
                fragments.add(
                    provider == 1 ? AxsTicketFragment.createInstance(orderId, i, tickets.get(i).isDeliveryDelayed()):
                        AxsTicketLegacyFragment.createInstance(orderId, i)
                );
            }

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in the constructor rather than creating one, so getCount
            // and the positions stay tied to the ticket list given at construction.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    class PageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;

        private PageTransformer() {}

        public void transformPage(View view, float position) {
            // Pages more than one page away from the center stay at the minimum scale.
            if (position < -1 || position > 1) {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else {

                // The scale goes linearly from 1.0 at the center to 0.85 one page away. At
                // position 0.5, scale = 0.85 + 0.15 * 0.5 = 0.925. At ±1 it equals MIN_SCALE, so
                // the two branches meet without a jump.
                float scaleFactor = (1 - MIN_SCALE) * (1 - Math.abs(position));
                float scale = MIN_SCALE + scaleFactor;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }
}
