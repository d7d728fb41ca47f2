package com.belrelia.sdk.ui.presentation.myevents.events;

import com.belrelia.sdk.ui.presentation.MvpView;

/** An event row of the events lists: its date, time, title, place and the order's tickets. */
public interface EventMvpView extends MvpView {
    void setDate(String month, String date, String day);

    void setTime(String timeText);

    void setTimeVisibility(boolean visible);

    void setTitle(String title);

    void setPlace(String place);

    void setDeliveryDelayed(boolean delayed);

    void setPendingEmail(String email);

    void setPendingVisible(boolean visible);

    void setSentEmail(String email);

    void setStatusText(String status);

    void setTicketsBackground(boolean isBackgroundStroked);

    void setTicketsCount(String orderQuantity);

    String getString(int resId, int args);

    String getString(int resId);
}
