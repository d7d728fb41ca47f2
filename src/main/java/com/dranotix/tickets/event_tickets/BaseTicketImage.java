/*
 * Shared base for ticket card views. Subclasses inflate a layout into themselves and then call the
 * two final helpers, which fill the title and description text and show a posting-state icon over
 * the card. Both helpers look up views by id in that inflated layout, so they must run after
 * inflation.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;

abstract class BaseTicketImage extends ConstraintLayout {

    public BaseTicketImage(Context context) {super(context);}

    public BaseTicketImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTicketImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void bindTitleAndDescription(String title, String description, boolean isLiveStream) {
        TextView tvTitle = (TextView) findViewById(R.id.tickets_view_title_bar);
        TextView tvSubTitle = (TextView) findViewById(R.id.tickets_view_description_bar);
        // Both TextViews are used without a null check, so the inflated layout must contain the
        // title and description ids.
        tvTitle.setText(title);
        tvSubTitle.setText(description);

        if (isLiveStream) {
            // Places the live-stream icon at the end of the title. When the flag is false nothing
            // is cleared, so an icon set earlier stays.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickets_icon_live_stream, 0);
        }
    }

    public final void showPostingIcon(TicketPosting.TicketPostingState postingState) {
        int stateIcon = 0;
        // A null state, or one not listed below, leaves stateIcon at 0, the value meaning no
        // resource.
        if (postingState != null) {
            switch (postingState) {
                case SENT:
                    stateIcon = R.drawable.tickets_send_icon_circle;
                    break;
                case POSTED:
                    stateIcon = R.drawable.tickets_posted_icon_circle;
                    break;
                case COMPLETED:
                    stateIcon = R.drawable.tickets_sent_icon_circle;
                    break;
                case THIRD_PARTY_NOTIFICATION:
                    stateIcon = R.drawable.tickets_broken_third_party_ticket_state;
                    break;
                case THIRD_PARTY_DELAYED:
                    stateIcon = R.drawable.tickets_broken_third_party_delayed;
                    break;
                case THIRD_PARTY_CONFIRMED:
                    stateIcon = R.drawable.tickets_icon_confirmed_ticket;
                    break;
                case ERROR:
                    stateIcon = R.drawable.tickets_icon_voided_ticket;
                    break;
                default:
                    break;
            }
        }

        // For such states nothing is changed, and the overlay keeps whatever visibility the layout
        // gave it.
        if (stateIcon == 0)
            return;

        FrameLayout stateLayout = (FrameLayout) findViewById(R.id.tickets_fl_ticket_state_overlay);
        // Layouts without the overlay skip the icon quietly, but a layout with the overlay must
        // also contain the icon view, which is not null-checked.
        if (stateLayout == null)
            return;

        stateLayout.setVisibility(View.VISIBLE);

        ImageView stateIconView = (ImageView) findViewById(R.id.tickets_iv_ticket_state);
        stateIconView.setImageResource(stateIcon);
        stateIconView.setVisibility(View.VISIBLE);
    }
}
