/*
 * Plain ticket card. It inflates the standard ticket layout, loads the event image from the
 * ticket's detailText through a Picasso helper with a placeholder, and then binds the label, the
 * subtitle, isRefundable as the live-stream flag, and the action state through the base class. The
 * order matches the branding card, but there is no sponsor image or request tag.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.util.ImageViewKt;

public class TicketImage extends BaseTicketImage {

    public TicketImage(Context context, TicketRowData ticket) {
        super(context);
        inflate(getContext(), R.layout.tickets_fragment_ticket_include_image, this);

        String eventUrl = ticket.detailText;

        ImageView eventImage = (ImageView) findViewById(R.id.tickets_iv_event_image);
        if (eventImage != null) {
            ImageViewKt.loadWithPicasso(eventImage, eventUrl, R.drawable.tickets_placeholder_event_image);
        }


        String tvTitleTxt = ticket.label;
        String tvDescriptionTxt = ticket.subtitle;
        boolean isLiveStream = ticket.isRefundable;

        bindTitleAndDescription(tvTitleTxt, tvDescriptionTxt, isLiveStream);


        TicketPosting.TicketPostingState postingState = ticket.action;

        showPostingIcon(postingState);
    }

    /**
     * Only the data constructor inflates and binds; this one builds an empty view.
     */
    public TicketImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
