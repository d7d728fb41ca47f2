package com.belrelia.sdk.ui.presentation.tickets;

import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belrelia.sdk.ui.presentation.tickets.presenters.AxsTicketPresenter;

/**
 *	Base Fragment fore presenting a ticket (QR code) view.
 * */

abstract class AxsTicketFragmentBase extends Fragment implements AxsTicketFragmentMvpView{

    /**
     * Bundle keys shared by the subclasses' createInstance methods and this class's onCreate.
     */
    public static final String ARG_DELIVERY_DELAYED = "deliveryDelayed";
    public static final String ARG_ORDER_ID = "orderId";
    public static final String ARG_TICKET_INDEX = "ticketIndex";

    protected String orderId;
    protected boolean deliveryDelayed;
    protected int ticketIndex;
    protected boolean isScreenBrightnessToggled;
    /**
     * Brightness to return to when leaving fullscreen. It is taken from the window when
     * fullscreen is entered.
     */
    protected float currentBrightnessValue = 0;
    protected AxsTicketPresenter presenter;
    protected AlertDialog ticketDialog;

    @Override
    public void setEventInfo(String eventName, String eventDate, String eventPlace) {}

    @Override
    public void goToTicketsDescription(String orderId) {}
    /**
     * Passes a changed ticket status to the presenter.
     * @param status new status of the ticket
     * @param forceUpdate boolean value if ticket should be updated
     */
    public void update(AxsTicketsMvpView.TicketStatus status, boolean forceUpdate) {
        if (presenter != null) presenter.updateTicketInfo(status, forceUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_ORDER_ID);
            ticketIndex = getArguments().getInt(ARG_TICKET_INDEX);
            try {
                // The system setting is an integer level, not the 0 to 1 window brightness scale,
                // so the window's own value is taken again before going fullscreen.
                currentBrightnessValue = Settings.System.getFloat(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Always created, even without arguments; the id then stays null and the index 0.
        presenter = new AxsTicketPresenter(orderId, ticketIndex);
    }

    /**
     * Toggles brightness level between max level and default. Executes when QR is displaying in fullscreen mode or returning from it.
     */
    protected void toggleBrightnessLevel() {

        float brightness;
        if (isScreenBrightnessToggled) {
            brightness = currentBrightnessValue;
            isScreenBrightnessToggled = false;
        } else {
            currentBrightnessValue = getActivity().getWindow().getAttributes().screenBrightness;
            brightness = 1;
            isScreenBrightnessToggled = true;
        }
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached only while resumed, and onPause detaches it.
        presenter.onAttachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

}
