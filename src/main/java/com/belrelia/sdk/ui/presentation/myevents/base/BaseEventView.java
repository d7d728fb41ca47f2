/*
 * Base layout for an event row that shows event details on behalf of a presenter. The constructor
 * reads the wrapInCard and ticketsVisible XML attributes. A subclass must then call init, which
 * inflates one of two layouts, looks up the child views, hides the tickets section when configured
 * and attaches this view to the presenter returned by getPresenter. The presenter fills the row
 * through the EventMvpView setters. pendingText is shared by the pending-email, delivery-delay and
 * pending-visibility setters, so whichever runs last decides its text and visibility.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.myevents.events.EventMvpView;
import com.squareup.picasso.Picasso;

public abstract class BaseEventView extends LinearLayout implements EventMvpView{

    private boolean wrapInCard;
    private boolean isTicketsVisible;
    private TextView day;
    private TextView month;
    private TextView date;
    private View dateLayout;
    private ImageView image;
    private TextView title;
    private TextView time;
    private TextView placeText;
    private TextView ticketsCountText;
    private TextView ticketsStatusText;
    private TextView pendingText;
    private TextView sentText;
    private LinearLayout ticketsLayout;

    protected abstract BaseEventPresenter getPresenter();

    public BaseEventView(Context context) {
        this(context, null);
    }

    public BaseEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both attributes default to true when they are absent or attrs is null. The TypedArray is
        // recycled in finally so it is released even if reading throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EventView, 0, 0);
        try {
            wrapInCard = attributes.getBoolean(R.styleable.EventView_wrapInCard, true);
            isTicketsVisible = attributes.getBoolean(R.styleable.EventView_ticketsVisible, true);
        } finally {
            attributes.recycle();
        }
    }

    public void displayImageIfPossible() {
        // For a null or empty URL nothing changes and the image keeps its current visibility.
        // Otherwise Picasso loads the image asynchronously and the view is shown at once.
        String imageUrl = getPresenter().getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(image);
            image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getString(int resId, int args) {
        // Formats the resource string with the single integer argument.
        return getResources().getString(resId, args);
    }

    @Override
    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public void hideImage() {
        image.setVisibility(View.GONE);
    }

    /**
     * These constructors do not call this method: a subclass calls it once its own presenter
     * exists, and until then every setter would reach null views. A second call inflates the
     * layout again into this view.
     */
    protected void init() {
        // With the default wrapInCard of true the card layout is used. Both layouts need every id
        // looked up below, since findViewById returns null for a missing one.
        if (wrapInCard) {
            inflate(getContext(), R.layout.axs_item_event, this);
        } else {
            inflate(getContext(), R.layout.axs_layout_event_view, this);
        }
        image = (ImageView) findViewById(R.id.event_image);
        month = (TextView) findViewById(R.id.month_text);
        date = (TextView) findViewById(R.id.date_text);
        dateLayout = findViewById(R.id.date_layout);
        day = (TextView) findViewById(R.id.day_text);
        title = (TextView) findViewById(R.id.title_text);
        time = (TextView) findViewById(R.id.time_text);
        placeText = (TextView) findViewById(R.id.place_text);
        ticketsCountText = (TextView) findViewById(R.id.count_text);
        ticketsStatusText = (TextView) findViewById(R.id.status_text);
        pendingText = (TextView) findViewById(R.id.pending_text);
        sentText = (TextView) findViewById(R.id.sent_text);
        ticketsLayout = (LinearLayout) findViewById(R.id.tickets_layout);

        if (!isTicketsVisible)
            ticketsLayout.setVisibility(GONE);

        // Attaching last means the presenter can call setters right away, because all views are
        // bound by now.
        getPresenter().onAttachView(this);
    }

    @Override
    public void setDate(String month, String date, String day) {
        this.month.setText(month);
        this.date.setText(date);
        this.day.setText(day);
    }

    @Override
    public void setDeliveryDelayed(boolean delayed) {
        // When delayed, the fixed delay message replaces any pending email text set earlier.
        if (delayed){
            pendingText.setVisibility(VISIBLE);
            pendingText.setText(getContext().getString(R.string.axs_delivery_delayed_text));
        }
        else
            pendingText.setVisibility(GONE);
    }

    @Override
    public void setPendingEmail(String email) {
        pendingText.setText(getContext().getString(R.string.axs_pending_email, email));
    }

    /**
     * Shows exactly one of the pending and sent lines and recolors the date block. Pending uses
     * the CTA colour background with CTA text colour; sent uses the sent drawable with CTA colour
     * text.
     */
    @Override
    public void setPendingVisible(boolean visible) {
        pendingText.setVisibility(visible ? VISIBLE : GONE);
        sentText.setVisibility(visible ? GONE : VISIBLE);

        dateLayout.setBackgroundResource(visible ? R.color.axsSdkCtaColor : R.drawable.axs_sent_date_bg);
        int textColor = visible ?
                ContextCompat.getColor(getContext(), R.color.axsSdkCtaTextColor) :
                ContextCompat.getColor(getContext(), R.color.axsSdkCtaColor);
        date.setTextColor(textColor);
        month.setTextColor(textColor);
        day.setTextColor(textColor);
    }

    @Override
    public void setPlace(String place) {
        placeText.setText(place);
    }

    @Override
    public void setSentEmail(String email) {
        sentText.setText(getContext().getString(R.string.axs_sent_email, email));
    }

    @Override
    public void setStatusText(String status) {
        ticketsStatusText.setText(status);
    }

    @Override
    public void setTicketsBackground(boolean isBackgroundStroked) {

        // true gives the filled background with CTA text colour; false gives the stroked
        // background with CTA colour text.
        if (isBackgroundStroked) {
            ticketsCountText.setBackgroundResource(R.drawable.axs_bg_ticket_filled);
            ticketsCountText.setTextColor(getResources().getColor(R.color.axsSdkCtaTextColor));
        } else {
            ticketsCountText.setBackgroundResource(R.drawable.axs_bg_ticket_stroked);
            ticketsCountText.setTextColor(getResources().getColor(R.color.axsSdkCtaColor));
        }
    }

    @Override
    public void setTicketsCount(String orderQuantity) {
        ticketsCountText.setText(orderQuantity);
    }

    @Override
    public void setTime(String timeText) {
        time.setText(timeText);
    }

    @Override
    public void setTimeVisibility(boolean visible) {
        // GONE rather than INVISIBLE lets the rest of the content take the space of the time line.
        if (visible)
            time.setVisibility(VISIBLE);
        else
            time.setVisibility(GONE);
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }
}
