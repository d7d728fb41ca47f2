/*
 * Shows one ticket as a page inside a parent pager fragment. onCreate turns the argument Bundle
 * into a TmxSingleTicketModel and wraps it in a TmxSingleTicketPresenter; onCreateView binds the
 * gate, seat and branding views and hands a TmxSingleTicketVariantView to the presenter;
 * onViewCreated starts the presenter and registers two broadcast receivers, which onDestroyView
 * unregisters. The presenter then drives the page through the display, toggle, show and launch
 * methods, which fill labels, switch buttons and open dialogs, activities, other apps or MFA.
 * Button states are refreshed on every resume, and a ticket marked available is reloaded on resume
 * and when its countdown expires.
 */
package com.dranotix.tickets.event_tickets;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.events.FragmentResultCallback;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.tickets.ui.BarcodeMfaSuccessHandler;
import app.tickets.ui.NoOpResultHandler;
import app.tickets.ui.SaveToPhoneMfaNoOpHandler;
import app.tickets.ui.SaveToPhoneMfaSuccessHandler;

import com.android.volley.RequestQueue;
import com.google.android.material.snackbar.Snackbar;
import com.dranotix.tickets.R;
import com.dranotix.tickets.common.TmxNotificationInfoView;
import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsView;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.mfa.ValidatorModel;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.resale.TmxCancelResaleListener;
import com.dranotix.tickets.resale.TmxCancelResaleView;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.transfer.TmxCancelTransferListener;
import com.dranotix.tickets.transfer.TmxCancelTransferView;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;
import com.dranotix.tickets.util.TmxToast;

import java.io.File;
import java.util.ArrayList;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import com.squareup.picasso.Picasso;

/**
 * Ticket page fragment for one ticket. It is built with a Bundle through newInstance and is driven
 * by a TmxSingleTicketPresenter that it creates in onCreate. It takes its host callbacks from the
 * attached Context in onAttach.
 */
public class TmxSingleTicketView
        extends Fragment
        implements TmxSingleTicketContract.View,
                   CountdownTimerView.CountDownExpiredListener {
    public TextView gateText;
    public TextView sectionTitle;
    public TextView sectionValue;
    public TextView rowTitle;
    public TextView rowValue;
    public TextView seatTitle;
    public TextView seatValue;
    public ImageButton infoIcon;
    public ImageView verifiedLogo;
    public TextView generalAdmissionLabel;
    public TextView seatTypeBanner;
    public FrameLayout ticketBottom;
    /**
     * Built in onCreate from the arguments and shared with the presenter and with the seat label
     * callbacks, which read its ticket info each time they are asked.
     */
    public TmxSingleTicketModel ticketModel;
    /**
     * Created in onCreateView and given to the presenter there, so it is null before the view
     * exists; the analytics calls in displayBarcodedTicket and displayTicketsForSuperbowl skip
     * tracking while it is null.
     */
    public TmxSingleTicketVariantView variantView;
    public TmxSingleTicketPresenter presenter;
    public ConstraintLayout seatInfoLayout;
    public ConfigManager configManager;
    /**
     * Assigned from the host Context in onAttach and stays null when the host does not implement
     * the interface; showUrl checks for that.
     */
    public AndroidPayCallback androidPayCallback;
    /**
     * Also assigned in onAttach, but launchAddToGoogleWallet calls it without a null check, so the
     * host must implement GoogleWalletCallback before that path runs.
     */
    public GoogleWalletCallback googleWalletCallback;
    public TmxTicketsPagerView.RequestTickets requestTickets;

    /**
     * Chooses which screen displayTicketInfo opens: true opens the third-party info screen, false
     * opens the seat range screen. It starts true and is changed only through displayInfoIcon.
     */
    public boolean infoIconShown;

    /**
     * Launchers and receivers are created in the constructor. registerForActivityResult has to be
     * called before the fragment reaches the created state, so it cannot move to a later lifecycle
     * callback.
     */
    public TmxSingleTicketView() {
        textViews = new ArrayList<>();
        availableTicket = false;
        infoIconShown = true;
        // The two MFA launchers differ only in their result handlers: one continues to the barcode
        // after MFA succeeds and the other continues saving to the phone. launchMfa starts either
        // one.
        barcodeMfaLauncher = new MFAActivityResultLauncher(
                this,
                new BarcodeMfaSuccessHandler(this),
                new NoOpResultHandler()
        );
        saveToPhoneMfaLauncher = new MFAActivityResultLauncher(
                this,
                new SaveToPhoneMfaSuccessHandler(this),
                new SaveToPhoneMfaNoOpHandler()
        );

        // Registered in onViewCreated, after onCreate has built the presenter, so the presenter is
        // never null here. A missing "is_loading" extra counts as not loading, and the current
        // connectivity goes along with it.
        loadingReceiver = new BroadcastReceiver() {
            public final void onReceive(Context context, Intent intent) {
                TmxSingleTicketView.this.presenter
                        .onLoadingChanged(
                                intent.getBooleanExtra("is_loading", false),
                                TmxNetworkUtil.isDeviceConnected()
                        );
            }
        };
        // The action is checked again because onReceive can be handed an intent with a null
        // action; a null action is ignored.
        connectivityReceiver = new BroadcastReceiver() {
            public final void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    TmxSingleTicketView.this.presenter
                            .onConnectionChanged(TmxNetworkUtil.isDeviceConnected());
                }
            }
        };
        // Results from the cancel-posting and edit-listing web views come back through this
        // launcher to FragmentResultCallback.
        listingWebViewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FragmentResultCallback(this, 2)
        );
    }

    /**
     * Three outcomes. On null the view is GONE and its space collapses. On an empty string it
     * is INVISIBLE and keeps its layout slot. Otherwise the text is set and the visibility is
     * left untouched, so a view hidden earlier stays hidden.
     */
    public static void setTextOrHide(TextView textView, String text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (!text.isEmpty()) {
            textView.setText(text);
            return;
        } else {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
    }

    /**
     * A null bundle leaves the arguments unset. onCreate reads getArguments() without a null
     * check, so callers must supply a bundle holding the ticket, event, position and loading keys.
     */
    public static TmxSingleTicketView newInstance(Bundle bundle) {
        TmxSingleTicketView tmxsingleticketview = new TmxSingleTicketView();
        if (bundle != null) {
            tmxsingleticketview.setArguments(bundle);
        }
        return tmxsingleticketview;
    }

    /**
     * Does nothing while detached, because it needs the Context for resources. mutate() gives this
     * page its own copies of the two shape drawables, so recoloring them leaves other users of the
     * same resources alone. The gate header and the bottom strip get the overlay color composited
     * over the ticket color, while the seat block gets the raw color.
     */
    public final void applyTicketColor(int color) {
        if (getContext() == null) {
            return;
        }
        GradientDrawable topBackground = (GradientDrawable) getResources().getDrawable(
                R.drawable.tickets_bg_ticket_top).mutate();
        GradientDrawable bottomBackground = (GradientDrawable) getResources().getDrawable(
                R.drawable.tickets_bg_ticket_bottom).mutate();
        int blendedColor = ColorUtils.compositeColors(ContextCompat.getColor(
                getContext(), R.color.tickets_ticket_overlay), color);
        topBackground.setColor(blendedColor);
        bottomBackground.setColor(blendedColor);
        gateText.setBackground(topBackground);
        seatInfoLayout.setBackgroundColor(color);
        ticketBottom.setBackground(bottomBackground);
    }

    @Override
    public void applyBranding(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        if (eventTicket == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Starts from the branding ticket color. For a streaming event, a promoter color replaces
        // it when one is present; Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        int ticketColor =
                TMTicketsBrandingColor.getTicketColor(getContext());
        if (eventTicket.mStreamingEvent) {
            TmxEventListResponseBody.PromoterBranding promoterBranding = eventTicket.mPromoterBranding;
            if (promoterBranding != null && promoterBranding.color != null) {
                ticketColor = Color.parseColor(promoterBranding.color);
            }
        }
        int defaultColor = ContextCompat.getColor(getActivity(), R
                .color.tickets_ticket_top_default_color);
        // && binds tighter than ||, so the default color wins when either status is neither
        // AVAILABLE nor NOT AVAILABLE. For example, posting "PENDING" with transfer "AVAILABLE"
        // picks the default, and so does posting "AVAILABLE" with a null transfer status.
        if (!"AVAILABLE".equalsIgnoreCase(eventTicket.mPostingStatus) &&
                !"NOT AVAILABLE".equalsIgnoreCase(eventTicket.mPostingStatus) ||
                !"AVAILABLE".equalsIgnoreCase(eventTicket.mTransferStatus) &&
                !"NOT AVAILABLE".equalsIgnoreCase(eventTicket.mTransferStatus)) {
            applyTicketColor(defaultColor);
        } else if (eventTicket.getVipColor() != -1) {
            applyTicketColor(eventTicket.getVipColor());
        } else if (!eventTicket.mThirdPartyResale) {
            applyTicketColor(ticketColor);
            applyTextColors();
        } else if ("COMPLETED".equalsIgnoreCase(eventTicket.mOrderStatus)) {
            applyTicketColor(ticketColor);
            applyTextColors();
        } else {
            applyTicketColor(defaultColor);
        }
        // A third-party ticket that is not voided shows a pluralized seat count in the gate
        // header. A CONFIRMED order then overrides whatever color was chosen above with the
        // default color.
        if (eventTicket.mThirdPartyResale && !eventTicket.isVoidedOrder) {
            gateText.setText(getResources().getQuantityString(
                    R.plurals.tickets_third_part_ticket_count,
                    eventTicket.mThirdPartySeatQty,
                    eventTicket.mThirdPartySeatQty
            ));
            String orderStatus = eventTicket.mOrderStatus;
            if (orderStatus != null && orderStatus.equalsIgnoreCase("CONFIRMED")) {
                applyTicketColor(defaultColor);
            }
        } else {
            String vipText = eventTicket.vipText;
            // VIP text is shown only when it is non-empty and both statuses are AVAILABLE or NOT
            // AVAILABLE. Otherwise the header falls back to the formatted type description, then
            // to the formatted ticket type, then to an empty string; for example, an empty
            // description with type "ADULT" formats "ADULT".
            if (TextUtils.isEmpty(vipText) ||
                    !"AVAILABLE".equalsIgnoreCase(eventTicket.mPostingStatus) &&
                    !"NOT AVAILABLE".equalsIgnoreCase(eventTicket.mPostingStatus) ||
                    !"AVAILABLE".equalsIgnoreCase(eventTicket.mTransferStatus) &&
                    !"NOT AVAILABLE".equalsIgnoreCase(eventTicket.mTransferStatus)) {
                String ticketTypeText = !TextUtils.isEmpty(eventTicket.mTicketTypeDescription) ?
                        getString(R.string.tickets_ticket_type, eventTicket.mTicketTypeDescription) :
                        !TextUtils.isEmpty(eventTicket.mTicketType) ?
                                getString(R.string.tickets_ticket_type, eventTicket.mTicketType) :
                                "";
                gateText.setText(ticketTypeText);
            } else {
                gateText.setText(vipText);
            }
        }
    }
    
    public final MFAActivityResultLauncher barcodeMfaLauncher;
    
    public final MFAActivityResultLauncher saveToPhoneMfaLauncher;
    
    public final BroadcastReceiver loadingReceiver;

    public final BroadcastReceiver connectivityReceiver;

    public final ActivityResultLauncher<Intent> listingWebViewLauncher;

    /**
     * Does nothing when detached or when the SDK has no authentication. User info is refreshed
     * from the current authentication first, so the member id given to the intent builder matches
     * the signed-in user; a null intent from the builder skips the launch.
     */
    public final void launchMfa(MFAActivityResultLauncher mfaLauncher) {
        String memberId;
        if (getActivity() == null) {
            return;
        }
        if (TicketsSDKSingleton.INSTANCE.getTMAuthentication() == null) {
            return;
        }
        UserInfoManager.getInstance(getActivity()).updateUserInfo(
                TicketsSDKSingleton.INSTANCE.getTMAuthentication());
        memberId = UserInfoManager.getInstance(requireContext()).getMemberId();
        Intent intent = (new MFAIntentBuilder(requireActivity(), memberId)).build();
        if (intent != null) {
            mfaLauncher.launch(intent);
        }
    }

    /**
     * Uses the theme color for every header and seat text, and MULTIPLY tints the verified logo
     * and the info icon with the same color. Called only from applyBranding, and only in the
     * branches that use the branding color.
     */
    public final void applyTextColors() {
        int color = TMTicketsThemeUtil.getTheme(getContext()).getColor();
        gateText.setTextColor(color);
        sectionTitle.setTextColor(color);
        rowTitle.setTextColor(color);
        seatTitle.setTextColor(color);
        sectionValue.setTextColor(color);
        rowValue.setTextColor(color);
        seatValue.setTextColor(color);
        verifiedLogo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        infoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
    
    /**
     * Collects text views from onCreateView, snackbars, dialogs and the download views. Items are
     * only added here, so repeated calls such as showDownloadingProgress add the same views again
     * and can add null entries.
     */
    public final ArrayList<View> textViews;
    
    /**
     * Set only by setAvailableTicket; once true, every onResume reloads the available ticket.
     */
    public boolean availableTicket;

    /**
     * The seat text has no Layout until it has been measured, so the check waits for the next
     * global layout pass. If the first line is ellipsized, displayInfoIcon(false) shows the seat
     * text and hides the icon. The listener removes itself after its first callback, so each call
     * checks once.
     */
    @Override
    public void checkIfSeatRangeFits() {
        final ViewTreeObserver observer = seatValue.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public final void onGlobalLayout() {
                Layout layout  =
                        seatValue.getLayout();
                if (layout != null && layout.getEllipsisCount(0) > 0) {
                    displayInfoIcon(false);
                }
                observer.removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void displayBarcodedTicket(int position, TmxEventTicketsResponseBody.EventTicket eventTicket) {
        // The parent is cast to TmxTicketsPagerView, so this page must be hosted by one. The false
        // flag is what separates this from displayTicketsForSuperbowl, which passes true for the
        // same position.
        if (getParentFragment() != null) {
            ((TmxTicketsPagerView) getParentFragment()).barcodeSelected(position, false);
        }
        if (variantView != null) {
            TmxProxyAnalyticsApi.getInstance(getContext()).trackEntryMethod(eventTicket.mEventId,
                    variantView.entryType);
        }
    }

    @Override
    public void displayCancelPostedTicket(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        // The ticket goes into a file in storage and only the file name is put in the bundle,
        // along with the host, archtics and microflex access tokens. The parent fragment must
        // implement TmxCancelResaleListener, because it receives the result of the dialog.
        Bundle bundle = new Bundle();
        ArrayList<TmxEventTicketsResponseBody.EventTicket> tickets = new ArrayList<>();
        tickets.add(eventTicket);
        PresenceSdkFileUtils.storeTicketList(getContext(), tickets,
                "presence_sdk_tickets_store_for_resell_flow.ser");
        bundle.putString("cancelled_event_ticket", "presence_sdk_tickets_store_for_resell_flow.ser");
        bundle.putString("host_access_token",
                TokenManager.getInstance(getContext()).getAccessToken(TMLoginApi.BackendName.HOST));
        bundle.putString("archtics_access_token",
                TokenManager.getInstance(getContext()).getAccessToken(TMLoginApi.BackendName
                        .ARCHTICS));
        bundle.putString("mfx_access_token",
                TokenManager.getInstance(getContext()).getAccessToken(TMLoginApi.BackendName
                        .MICROFLEX));
        TmxCancelResaleView cancelResaleView = TmxCancelResaleView.newInstance(bundle);
        cancelResaleView.setListener((TmxCancelResaleListener) getParentFragment());
        cancelResaleView.show(getChildFragmentManager(), cancelResaleView.getTag());
    }

    @Override
    public void displayCancelTransferForTicket(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        Bundle bundle = new Bundle();
        String accessToken;
        String archticsAccessToken;
        accessToken =
                TokenManager.getInstance(getContext()).getAccessToken(TMLoginApi.BackendName.HOST);
        bundle.putString("host_access_token", accessToken);
        archticsAccessToken =
                TokenManager.getInstance(getContext()).getAccessToken(TMLoginApi.BackendName
                        .ARCHTICS);
        bundle.putString("archtics_access_token", archticsAccessToken);
        accessToken
                =
                TokenManager.getInstance(getContext()).getAccessToken(TMLoginApi.BackendName
                        .MICROFLEX);
        bundle.putString("mfx_access_token", accessToken);
        bundle.putString("transfer_id", eventTicket.mTransferId);
        // Order id choice: streaming or TMTT tickets use the ref order id, and other tickets use
        // the order id; either falls back to the event id when empty. For example, a non-streaming
        // ticket with an empty order id and event id "E1" sends "E1".
        if (eventTicket.mStreamingEvent || eventTicket.mUseTmtt) {
            if (!TextUtils.isEmpty(eventTicket.mRefOrderId)) {
                bundle.putString("order_id", eventTicket.mRefOrderId);
            } else {
                bundle.putString("order_id", eventTicket.mEventId);
            }
        } else if (!TextUtils.isEmpty(eventTicket.mOrderId)) {
            bundle.putString("order_id", eventTicket.mOrderId);
        } else {
            bundle.putString("order_id", eventTicket.mEventId);
        }
        bundle.putSerializable("event_source", eventTicket.getSource());
        bundle.putBoolean("is_streaming_event", eventTicket.mStreamingEvent);
        // The count of tickets sent in the transfer is passed to the dialog. As with resale, the
        // parent fragment must implement the cancel listener.
        bundle.putInt("transfer_quantity", eventTicket.mTransferSentCount);
        TmxCancelTransferView cancelTransferView = TmxCancelTransferView.newInstance(bundle);
        cancelTransferView.setListener((TmxCancelTransferListener) getParentFragment());
        cancelTransferView.show(getChildFragmentManager(), cancelTransferView.getTag());
    }

    @Override
    public void displayDownloadError() {
        if (!TmxNetworkUtil.isDeviceConnected()) {
            TmxToast.showLong(getContext(),
                    R.string.tickets_download_error_offline);
        } else {
            TmxToast.showLong(getContext(),
                    R.string.tickets_download_error);
        }
    }

    @Override
    public void displayFlashSeatsTickets(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        if (getContext() == null) {
            return;
        }
        if (CommonUtils.isAppInstalled(getContext(), "com.flashseats.v2")) {
            CommonUtils.launchApplication(getContext(), "com.flashseats.v2");
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.flashseats" + ".v2")));
            } catch (android.content.ActivityNotFoundException exception) {
                Log.e("TmxSingleTicketView", (new StringBuilder()).append(
                        "Launching PlayMarket in browser... Error " + exception.getMessage()
                ).toString());
            }
        }
    }

    /**
     * The info icon and the seat text are shown one at a time. The click listener is cleared when
     * the icon is hidden, and the flag decides the target of displayTicketInfo.
     */
    @Override
    public void displayInfoIcon(boolean isVisible) {
        infoIconShown = isVisible;
        if (isVisible) {
            seatValue.setVisibility(View.GONE);
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TmxSingleTicketView.this.presenter.ticketInfoIconTapped();
                }
            });
        } else {
            seatValue.setVisibility(View.VISIBLE);
            infoIcon.setVisibility(View.GONE);
            infoIcon.setOnClickListener(null);
        }
    }

    @Override
    public void displayIntentChooser(String savedLocation) {
        if (getContext() == null) {
            return;
        } else {
            Intent intent =
                    (new Intent(Intent.ACTION_VIEW)).setDataAndType(Uri.parse("content://" + getContext().getPackageName() + ".TmxProvider/" + (new File(getContext().getFilesDir().getAbsolutePath(), savedLocation)).toString()), "application/pdf");
            Intent chooser = Intent.createChooser(intent, getString(R.string.tickets_title_choose_application));
            startActivity(chooser);
            return;
        }
    }

    @Override
    public void displayNoInfoTicketHeader() {
        gateText.setText(R.string.tickets_no_info);
    }


    @Override
    public void displayParkwhizTickets(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        if (getContext() == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(eventTicket.mSectionLabel)));
        } catch (android.content.ActivityNotFoundException exception) {
            Log.e("TmxSingleTicketView", (new StringBuilder()).append(
                    "Launching PlayMarket in browser... Error " + exception.getMessage()
            ).toString());
        }
    }

    @Override
    public void displaySeatInfo(String seatInfo) {
        seatValue.setText(seatInfo);
        seatValue.setTag(seatInfo);
    }

    @Override
    public void displaySeatSupressionViews(SeatSupression seatSupression) {
        if (seatSupression.getSpecialCase().getShowGAFullWidthBanner()) {
            seatTypeBanner.setVisibility(View.VISIBLE);
        } else {
            seatTypeBanner.setVisibility(View.GONE);
        }
        if (seatSupression.getSpecialCase().getShowGASideBanner()) {
            generalAdmissionLabel.setVisibility(View.VISIBLE);
        } else {
            generalAdmissionLabel.setVisibility(View.INVISIBLE);
        }
        setTextOrHide(sectionTitle, seatSupression.getSection().getTitle());
        setTextOrHide(sectionValue, seatSupression.getSection().getValue());
        setTextOrHide(rowTitle, seatSupression.getRow().getTitle());
        setTextOrHide(rowValue, seatSupression.getRow().getValue());
        setTextOrHide(seatTitle, seatSupression.getSeat().getTitle());
        setTextOrHide(seatValue, seatSupression.getSeat().getValue());
    }

    @Override
    public void displaySectionAndRow(String section, String row) {
        sectionValue.setText(section);
        rowValue.setText(row);
    }

    @Override
    public void displayTicketDetails(TmxEventTicketsResponseBody.EventTicket eventTicket, int position) {
        if (getActivity() == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment =
                fragmentManager.findFragmentByTag("ticket_details_dialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        TmxTicketDetailsView.newInstance(1, eventTicket, position).show(transaction, "ticket_details_dialog");
        TmxProxyAnalyticsApi.getInstance(getContext()).trackTicketDetails(eventTicket.mEventId);
    }

    @Override
    public void displayTicketImageData(TicketRowData ticketRowData) {
        if (getView() == null) {
            return;
        }
        BaseTicketImage ticketImage;
        if (ticketRowData.branded) {
            ticketImage = new BrandingTicketImage(getContext(), ticketRowData);
        } else {
            ticketImage = new TicketImage(getContext(), ticketRowData);
        }

        FrameLayout ticketImageFrame =
                (FrameLayout) getView().findViewById(R.id.tickets_include_ticket_image);
        ticketImageFrame.removeAllViews();
        ticketImageFrame.addView(ticketImage);
        TmxEventListResponseBody.PromoterBranding promoterBranding = null;
        if (ticketRowData.showPromoterLogo) {
            promoterBranding = ticketRowData.promoterBranding;
            // Prefer the largest promoter image that is available
            String logoUrl = null;
            if (promoterBranding != null) {
                // i is 1 when the third URL is present. Otherwise the second URL is tried, then
                // the first; with no promoter branding, no logo is loaded.
                int i =
                        (logoUrl = promoterBranding.brandedUrl3) != null ? 1 : 0;
                if (i == 0) {
                    logoUrl = promoterBranding.brandedUrl2;
                    if (logoUrl == null) {
                        promoterBranding = ticketRowData.promoterBranding;
                        logoUrl = promoterBranding.brandedUrl1;
                        if (logoUrl == null) {
                            logoUrl = null;
                        }
                    }
                }
            }
            if (logoUrl != null) {
                Picasso.get().load(logoUrl)
                        .into(verifiedLogo, null);
            }
        }
        // Visibility follows showVerifiedLogo alone, so a promoter logo loaded above stays hidden
        // unless that flag is also set.
        int       visibility         =
                View.VISIBLE;
        if (ticketRowData.showVerifiedLogo) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        verifiedLogo.setVisibility(visibility);
    }

    @Override
    public void displayTicketInfo(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        Bundle bundle = new Bundle();
        Intent intent;
        // The info-icon path opens the third-party info screen. COMPLETED, CONFIRMED and
        // TICKET_NOTIFICATION order statuses each map to a state, and any other status adds no
        // state key.
        if (infoIconShown) {
            intent = new Intent(getContext(), TmxThirdPartyTicketInfoView.class);
            if (eventTicket != null) {
                if ("COMPLETED".equalsIgnoreCase(eventTicket.mOrderStatus)) {
                    bundle.putSerializable("notification_info_state_key", TmxNotificationInfoView
                            .NotificationInfoState.THIRD_PARTY_TICKET_STATE_COMPLETED);
                } else if ("CONFIRMED".equalsIgnoreCase(eventTicket.mOrderStatus)) {
                    bundle.putSerializable("notification_info_state_key", TmxNotificationInfoView
                            .NotificationInfoState.THIRD_PARTY_TICKET_STATE_CONFIRMED);
                } else if ("TICKET_NOTIFICATION".equalsIgnoreCase(eventTicket.mOrderStatus)) {
                    bundle.putSerializable("notification_info_state_key", TmxNotificationInfoView
                            .NotificationInfoState.THIRD_PARTY_TICKET_STATE_TICKET_NOTIFICATION);
                }
                // The delivery flags come from the presenter's model, not from the ticket passed
                // in. The event source comes from the ticket passed in.
                boolean deliveryFlag   =
                        presenter.model.isFlashDelivery();
                bundle.putBoolean("notification_info_3pe_is_flash_seat", deliveryFlag);
                deliveryFlag = presenter.model.isUpsDelivery();
                bundle.putBoolean("notification_info_3pe_is_ups", deliveryFlag);
                bundle.putSerializable("notification_info_event_source", eventTicket.getSource());
                deliveryFlag = presenter.model.isMobileTransfer();
                bundle.putBoolean("notification_info_3pe_is_mobile_transfer", deliveryFlag);
                deliveryFlag = presenter.model.isUpsDelivery();
                if (deliveryFlag) {
                    TmxEventTicketsResponseBody.Delivery delivery =
                            presenter.model.ticket.mDelivery;
                    // With no delivery record or no tracking number, the placeholder
                    // "<unavailable>" is sent.
                    String trackingValue                                      =
                            "<unavailable>";
                    if (delivery != null) {
                        trackingValue = delivery.mUPSTrackingNumber;
                        if (trackingValue == null) {
                            trackingValue = "<unavailable>";
                        }
                    }
                    bundle.putString("notification_info_3pe_ups_tracking_number", trackingValue);
                    delivery = presenter.model.ticket.mDelivery;
                    String thirdPartyUrl = null;
                    if (delivery != null) {
                        thirdPartyUrl = delivery.mThirdPartyUrl;
                        trackingValue = delivery.mThirdPartyUrl;
                    } else {
                        trackingValue = "";
                    }
                    // The tracking URL is the delivery's third-party URL when it is non-empty, and
                    // the fixed fallback tracking site otherwise, including when there is no
                    // delivery record.
                    if (TextUtils.isEmpty(thirdPartyUrl)) {
                        trackingValue = "http://wwwapps.ups.com/";
                    }
                    bundle.putString("notification_info_3pe_ups_tracking_url", trackingValue);
                }
                deliveryFlag = presenter.model.isMobileTransfer();
                if (deliveryFlag) {
                    TmxEventTicketsResponseBody.Delivery delivery = eventTicket.mDelivery;
                    if (delivery != null) {
                        bundle.putString("notification_info_details_text", delivery.displayMessage);
                    }
                }
            }
            bundle.putString("error_type_key", "tickets_list_error");
        } else {
            // The seat range path copies the section, the row and the bundled seat labels. The
            // label list is sized and copied directly, so it must not be null.
            intent = new Intent(getContext(), SeatRangeActivity.class);
            if (eventTicket != null) {
                bundle.putString("presence_sdk_extra_section_label",
                        eventTicket.mSectionLabel);
                bundle.putString("presence_sdk_extra_row_label",
                        eventTicket.mRowLabel);
                bundle.putStringArray("presence_sdk_extra_seats_array",
                        eventTicket.mBundledSeatLabelList.toArray(
                                new String[eventTicket.mBundledSeatLabelList.size()]));
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void displayTicketsForSuperbowl(int position,
                                           TmxEventTicketsResponseBody.EventTicket eventTicket) {
        if (getParentFragment() != null) {
            ((TmxTicketsPagerView) getParentFragment()).barcodeSelected(position, true);
        }
        if (variantView != null) {
            TmxProxyAnalyticsApi.getInstance(getContext()).trackEntryMethod(eventTicket.mEventId,
                    variantView.entryType);
        }
    }

    @Override
    public void displayTmxToast() {
        TmxToast.showLong(getContext(),
                R.string.tickets_error_invalid_url);
    }


    @Override
    public void displayUPSTrackPackage(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        if (getContext() == null) {
            return;
        }
        String trackingUrl = null;
        if (eventTicket != null) {
            TmxEventTicketsResponseBody.Delivery delivery =
                    eventTicket.mDelivery;
            if (delivery != null && !TextUtils.isEmpty(delivery.mThirdPartyUrl)) {
                trackingUrl = eventTicket.mDelivery.mThirdPartyUrl;
            } else {
                trackingUrl = "http://wwwapps.ups.com/";
            }
        } else {
            trackingUrl =
                    "http://wwwapps.ups.com/";
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl)));
        } catch (android.content.ActivityNotFoundException exception) {
            Log.e("TmxSingleTicketView", (new StringBuilder()).append(
                    "Launching UPS Delivery trackingUrl in browser... Error " + exception.getMessage()
            ).toString());
        }
    }

    /**
     * With hidden true the logo is GONE; otherwise it is VISIBLE.
     */
    @Override
    public void displayVerifiedLogo(boolean hidden) {
        int       visibility         =
                View.VISIBLE;
        if (hidden) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        verifiedLogo.setVisibility(visibility);
    }

    public TmxSingleTicketVariantView getViewVariant() {
        return variantView;
    }

    @Override
    public void hideEditPostingButton() {
        View view =
                getView();
        view.findViewById(R.id.tickets_fl_edit_listing).setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBarOnEditListingBtn() {
        if (getView() == null) {
            return;
        }
        Button button =
                (Button) getView().findViewById(R.id.tickets_btn_edit_posting);
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar =
                (ProgressBar) getView().findViewById(R.id.tickets_progressbar_for_edit_posting);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void launchAddToGoogleWallet(String jwt, String eventKey) {
        googleWalletCallback.launchSignInWithGoogle(jwt, eventKey);
    }

    @Override
    public void launchCancelPostingWebView(String cancelPostingUrl, String eventTitle, EventSource eventSource) {
        Intent intent = (new TransferSellNAMHandler(new NAMWebPageSettings(requireContext(), eventSource))).cancelPosting(cancelPostingUrl, eventTitle);
        listingWebViewLauncher.launch(intent);
    }


    @Override
    public void launchEditListingWebView(String editListingUrl, String eventTitle, EventSource eventSource) {
        Intent intent = (new TransferSellNAMHandler(new NAMWebPageSettings(requireContext(), eventSource))).editListing(editListingUrl, eventTitle);
        listingWebViewLauncher.launch(intent);
    }

    @Override
    public void launchLiveStream(String url) {
        if (getContext() == null) {
            return;
        }
        Uri    uri    = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (getContext().getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY
        ).size() > 0) {
            startActivity(intent);
        } else {
            Log.i("TmxSingleTicketView", "You don't have apps that can handle the intent");
        }
    }

    @Override
    public void onAndroidPayPresenceError() {
        if (getView() == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(getView(), R.string.tickets_error_android_pay_failed, Snackbar.LENGTH_LONG);
        textViews.add(snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text));
        snackbar.show();
        ((RelativeLayout) getView().findViewById(R.id.tickets_btn_download_pdf))
                .setBackgroundColor(ContextCompat.getColor(getContext(),
                        R.color.tickets_tm_black));
        ((AppCompatButton) getView().findViewById(R.id.tickets_btn_save_to_android_pay)).setVisibility(
                8);
        ((AppCompatImageView) getView().findViewById(R.id.tickets_btn_combined_view_delivery_image)).setVisibility(
                0);
        ((AppCompatTextView) getView().findViewById(R.id.tickets_btn_combined_view_mobile_delivery_text_scan_barcode)).setVisibility(
                0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            androidPayCallback = (TmxSingleTicketView.AndroidPayCallback) context;
            googleWalletCallback = (TmxSingleTicketView.GoogleWalletCallback) context;
            requestTickets = (TmxTicketsPagerView.RequestTickets) context;
        } catch (ClassCastException classcastexception) {
            Log.d("TmxSingleTicketView", "Parent has not implemented AndroidPayCallback");
        }
    }

    @Override
    public void onCountDownExpired() {
        presenter.loadAvailableTicket(TmxNetworkUtil.isDeviceConnected());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bundle = getArguments();
        TmxEventTicketsResponseBody.EventTicket ticket =
                (TmxEventTicketsResponseBody.EventTicket) bundle.getSerializable("ticket_info_object_key");
        TmxEventListModel.EventInfo eventInfo = bundle.getParcelable("selected_event");
        int                         pagePosition         =
                bundle.getInt("page_position");
        boolean isLoading                          =
                bundle.getBoolean("is_loading");
        File    file =
                getContext().getFilesDir();
        RequestQueue requestQueue                                           =
                TmxNetworkUtil.initializeRequestQueue(getContext());
        ticketModel = new TmxSingleTicketModel(file, requestQueue, pagePosition, isLoading, ticket,
                UserInfoManager.getInstance(requireContext()));
        ticketModel.setEventInfo(eventInfo);
        ValidatorModel validatorModel = null;
        Context context  =
                getContext();
        // The validator model stays null only when there is no Context. Its MFA host flag is read
        // from ConfigManager once here.
        if (context != null) {
            boolean mfaHostEnabled =
                    ConfigManager.getInstance(getContext()).mMfaHostEnabled;
            validatorModel = new ValidatorModel(mfaHostEnabled);
        }
        configManager = ConfigManager.getInstance(requireContext());
        // The label callbacks are evaluated when the presenter asks for them. Default labels come
        // from string resources, and display labels come from the current ticket info in
        // ticketModel, so they follow later model updates.
        presenter = new TmxSingleTicketPresenter(ticketModel, validatorModel, configManager, new SeatSupressionLabels() {
            public final String getDefaultRowLabel() {
                return getString(R.string.tickets_row_label);
            }


            public final String getDefaultSeatLabel() {
                return getString(R.string.tickets_seat_label);
            }


            public final String getDefaultSectionLabel() {
                return getString(R.string.tickets_section_label);
            }

            public final String getDisplayRowLabel() {
                return SeatSupressionManagerKt.getDisplayTextForLabel(ticketModel.getTicketInfo().mRowLabel);
            }

            public final String getDisplaySeatLabel() {
                return SeatSupressionManagerKt.getSeatInfo(ticketModel.getTicketInfo());
            }

            public final String getDisplaySectionLabel() {
                return SeatSupressionManagerKt.getDisplayTextForLabel(ticketModel.getTicketInfo().mSectionLabel);
            }

            public final String getGeneralAdmission() {
                return getString(R.string.tickets_general_admission_label);
            }
        });
        // The view is attached last, after the presenter has its model, validator, config and
        // labels.
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.tickets_fragment_ticket, viewgroup, false);
        view.setTag(Integer.valueOf(presenter.model.getPosition()));
        gateText = (TextView) view.findViewById(R.id.tickets_tv_gate);
        // The viewgroup parameter is reused to hold the ticket info wrapper, and most seat views
        // are looked up inside it.
        viewgroup =
                (ConstraintLayout) view.findViewById(R.id.tickets_cl_ticket_info_wrapper);
        sectionTitle = (TextView) viewgroup.findViewById(R.id.tickets_title_left_bar);
        sectionValue = (TextView) viewgroup.findViewById(R.id.tickets_desc_right_bar_section);
        rowTitle = (TextView) viewgroup.findViewById(R.id.tickets_title_center_bar);
        rowValue = (TextView) viewgroup.findViewById(R.id.tickets_desc_center_bar_row);
        seatTitle = (TextView) viewgroup.findViewById(R.id.tickets_title_right_bar);
        seatValue = (TextView) viewgroup.findViewById(R.id.tickets_desc_left_bar_seat);
        infoIcon = (ImageButton) viewgroup.findViewById(R.id.tickets_ib_info_icon);
        verifiedLogo = (ImageView) view.findViewById(R.id.tickets_iv_ticketmaster_verified_logo);
        seatTypeBanner = (TextView) viewgroup.findViewById(R.id.tickets_seat_type);
        generalAdmissionLabel = (TextView) viewgroup.findViewById(R.id.tickets_general_admission_label);
        FrameLayout ticketState =
                (FrameLayout) view.findViewById(R.id.tickets_fl_ticket_state);
        ticketBottom = (FrameLayout) view.findViewById(R.id.tickets_view_bottom_small);
        seatInfoLayout = (ConstraintLayout) view.findViewById(R.id.tickets_rl_seat_info);
        // The variant view gets the ticket state frame and is handed to the presenter here, before
        // onViewCreated starts it.
        variantView = new TmxSingleTicketVariantView(this, ticketState);
        presenter.variantView = variantView;
        textViews.add(sectionTitle);
        textViews.add(sectionValue);
        textViews.add(rowTitle);
        textViews.add(rowValue);
        textViews.add(seatTitle);
        textViews.add(seatValue);
        textViews.add(gateText);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loadingReceiver);
            getActivity().unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (availableTicket && presenter != null) {
            presenter.loadAvailableTicket(TmxNetworkUtil.isDeviceConnected());
        }
        presenter.manageButtonStates();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        presenter.start(TmxNetworkUtil.isDeviceConnected(), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loadingReceiver, new IntentFilter("is_loading_action"));
            getActivity().registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    public void setAvailableTicket() {
        availableTicket = true;
    }

    @Override
    public void showDownloadingProgress(boolean show) {
        if (getView() == null) {
            return;
        }
        View progressBar = getView().findViewById(R.id.tickets_pb_downloading_pdf);
        View view                  =
                getView().findViewById(R.id.tickets_btn_combined_view_delivery_image);
        View downloadingText =
                getView().findViewById(R.id.tickets_tv_downloading_pdf);
        View scanBarcodeText =
                getView().findViewById(R.id.tickets_btn_combined_view_mobile_delivery_text_scan_barcode);
        LinearLayout viewPdfButton =
                (LinearLayout) getView().findViewById(R.id.tickets_btn_view_pdf);
        AppCompatTextView pdfTitle   =
                (AppCompatTextView) getView().findViewById(R.id.tickets_view_pdf_title);
        AppCompatTextView pdfSubtitle  =
                (AppCompatTextView) getView().findViewById(R.id.tickets_view_pdf_subtitle);
        textViews.add(pdfTitle);
        textViews.add(pdfSubtitle);
        textViews.add(downloadingText);
        textViews.add(scanBarcodeText);
        if (progressBar != null && downloadingText != null && view != null && scanBarcodeText != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            downloadingText.setVisibility(show ? View.VISIBLE : View.GONE);
            view.setVisibility(show ? View.GONE : View.VISIBLE);
            if (viewPdfButton != null) {
                viewPdfButton.setVisibility(show ? View.GONE : View.VISIBLE);
            }
            scanBarcodeText.setVisibility(!show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showEditPostingButton() {
        View view =
                getView();
        view.findViewById(R.id.tickets_fl_edit_listing).setVisibility(View.VISIBLE);
    }

    @Override
    public void showMFAForBarcode() {
        launchMfa(barcodeMfaLauncher);
    }

    @Override
    public void showMFAForSaveToPhone() {
        launchMfa(saveToPhoneMfaLauncher);
    }

    @Override
    public void showNoInternetDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity(),
                    R.style.TMTicketsBrandingColorDialogStyle)

                    .setMessage(R.string.tickets_tmx_error_view_offline_error_single_line);
            int                 okText  =
                    R.string.tickets_okay;
            DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            };
            builder.setNeutralButton(okText, dismissListener);
            AlertDialog dialog = builder.create();
            dialog.show();
            textViews.add(dialog.findViewById(android.R.id.message));
            textViews.add(dialog.findViewById(android.R.id.button3));
        }
    }

    @Override
    public void showProgressBarOnEditListingBtn() {
        if (getView() == null) {
            return;
        }
        Button button =
                (Button) getView().findViewById(R.id.tickets_btn_edit_posting);
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        ProgressBar progressBar =
                (ProgressBar) getView().findViewById(R.id.tickets_progressbar_for_edit_posting);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUrl(TmxEventTicketsResponseBody.EventTicket eventTicket, String url) {
        if (androidPayCallback != null) {
            androidPayCallback.onSaveToPhoneTapped(eventTicket, url);
        }
    }

    @Override
    public void toggleCancelPostingAvailability(boolean isAvailable) {
        if (getView() == null) {
            return;
        }
        Button button =
                (Button) getView().findViewById(R.id.tickets_btn_cancel_posting);
        if (button != null) {
            button.setEnabled(isAvailable);
        }
    }

    /**
     * GONE by default, VISIBLE when isVisible is set. A missing view or button makes this a
     * no-op.
     */
    @Override
    public void toggleCancelPostingVisibility(boolean isVisible) {
        int visibility = View.GONE;
        if (getView() == null) {
            return;
        }
        Button button =
                (Button) getView().findViewById(R.id.tickets_btn_cancel_posting);
        if (button == null) {
            return;
        }
        if (isVisible) {
            visibility = View.VISIBLE;
        }
        button.setVisibility(visibility);
    }

    @Override
    public void toggleCancelTransferAvailability(boolean isAvailable) {
        if (getView() == null) {
            return;
        }
        AppCompatButton cancelTransferButton =
                (AppCompatButton) getView().findViewById(R.id.tickets_btn_cancel_transfer);
        if (cancelTransferButton != null) {
            cancelTransferButton.setEnabled(isAvailable);
        }
    }

    @Override
    public void toggleCancelTransferVisibility(boolean isVisible) {
        int visibility = View.GONE;
        if (getView() == null) {
            return;
        }
        AppCompatButton cancelTransferButton =
                (AppCompatButton) getView().findViewById(R.id.tickets_btn_cancel_transfer);
        if (cancelTransferButton == null) {
            return;
        }
        if (isVisible) {
            visibility = View.VISIBLE;
        }
        cancelTransferButton.setVisibility(visibility);
    }

    @Override
    public void toggleEditPostingAvailability(boolean isAvailable) {
        if (getView() == null) {
            return;
        }
        Button button =
                (Button) getView().findViewById(R.id.tickets_btn_edit_posting);
        if (button != null) {
            button.setEnabled(isAvailable);
        }
    }

    @Override
    public void toggleEditPostingVisibility(boolean isVisible) {
        int visibility = View.GONE;
        if (getView() == null) {
            return;
        }
        Button button =
                (Button) getView().findViewById(R.id.tickets_btn_edit_posting);
        if (button == null) {
            return;
        }
        if (isVisible) {
            visibility = View.VISIBLE;
        }
        button.setVisibility(visibility);
    }

    /**
     * Implemented by the host activity and taken in onAttach; showUrl passes it the ticket and the
     * URL the presenter produced.
     */
    public static interface AndroidPayCallback {

        public abstract void onSaveToPhoneTapped(TmxEventTicketsResponseBody.EventTicket eventTicket, String url);
    }


    /**
     * Also taken from the host in onAttach; launchAddToGoogleWallet passes the JWT and the event
     * key.
     */
    public static interface GoogleWalletCallback {

        public abstract void launchSignInWithGoogle(String androidWalletJwt, String ticketId);
    }

}
