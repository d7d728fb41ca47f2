/*
 * Ticket card that builds itself from a TicketRowData. It inflates the branding layout, loads the
 * event image through a tagged Picasso request and loads an optional sponsor image, then fills the
 * title, description and state icon through the base class. The fields are read under other
 * meanings: detailText is the event image URL, buttonText is the sponsor image URL, and
 * isRefundable is the live-stream flag.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dranotix.tickets.R;

import app.tickets.ui.BrandingImageLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class BrandingTicketImage extends BaseTicketImage {

    /**
     * Public and not final, so it can be reassigned; the check below rejects a null tag before it
     * reaches the request.
     */
    public static String BRANDING_EVENT_IMAGE_TAG = "BRANDING_EVENT_IMAGE_TAG";

    public BrandingTicketImage(Context context, TicketRowData ticket) {
        super(context);
        inflate(getContext(), R.layout.tickets_fragment_branding_ticket_image, this);

        String eventUrl = ticket.detailText;

        ImageView eventImage = (ImageView) findViewById(R.id.tickets_iv_event_image);
        if (eventImage != null) {
            RequestCreator request = Picasso.get().load(eventUrl);
            String tag = BRANDING_EVENT_IMAGE_TAG;
            if (tag == null) {
                throw new IllegalArgumentException("Tag invalid.");
            }
            // The tag lets Picasso pause, resume or cancel all branding event image requests as a
            // group.
            request.tag(tag);
            request.placeholder(R.drawable.tickets_placeholder_event_image);
            request.into(eventImage, new BrandingImageLayout(this, eventImage));
        }


        String sponsorUrl = ticket.buttonText;
        // With no sponsor URL, the sponsor view keeps its layout visibility and nothing is loaded.
        if (!TextUtils.isEmpty(sponsorUrl)) {
            ImageView sponsorImage = (ImageView) findViewById(R.id.tickets_iv_sponsor_image);
            if (sponsorImage != null) {
                sponsorImage.setVisibility(VISIBLE);
                Picasso.get().load(sponsorUrl).into(sponsorImage, null);
            }
        }


        String tvTitleTxt = ticket.label;
        String tvDescriptionTxt = ticket.subtitle;
        boolean isLiveStream = ticket.isRefundable;

        bindTitleAndDescription(tvTitleTxt, tvDescriptionTxt, isLiveStream);


        TicketPosting.TicketPostingState postingState = ticket.action;

        showPostingIcon(postingState);
    }

    /**
     * These layout constructors only call the base class; they inflate nothing and bind no ticket
     * data.
     */
    public BrandingTicketImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandingTicketImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
