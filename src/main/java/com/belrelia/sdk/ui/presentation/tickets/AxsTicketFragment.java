/*
 * Shows one ticket of an order as a QR code with its section, row and seat, plus an optional price
 * code, neighborhood and seat info, acting as the view for the presenter built in the base class.
 * The presenter drives it through the view methods, and taps on the code and on the see-more label
 * go back to the presenter. QR images are drawn on a worker thread and posted to the UI thread. A
 * delayed delivery flag from the arguments swaps the code for a fixed placeholder and changes how
 * unlisted statuses are drawn. Fullscreen display builds one dialog, reuses it, and raises screen
 * brightness while it is open.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrelia.sdk.core.utils.QRUtils;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.TicketListActivity;

/**
 * Fragment class for represent a ticket(QR) view.
 *
 */
public class AxsTicketFragment extends AxsTicketFragmentBase {

    /**
     * Side in pixels of the square QR drawn inline; the fullscreen code is sized from the screen
     * width instead.
     */
    private static final int QR_SIZE = 400;
    /**
     * Share of screen width used for the fullscreen QR; on a 1080 px wide screen the code is
     * (int)(1080*0.9) = 972 px square.
     */
    private static final double FULLSCREEN_QR_SCALE = 0.9;

    private ImageView ticketImage;
    private TextView sectionTextView;
    private TextView rowTextView;
    private TextView seatTextView;
    private TextView priceCode;
    private TextView neighborhood;
    private TextView seatInfo2;
    private TextView seeMore;
    private TextView unavailableTicketMessage;
    private View priceCodeContainer;
    private LinearLayout baseTicketLayout;

    /**
     * Creates new Ticket Fragment
     * @param orderId id of the order
     * @param ticketIndex index of this ticket in the order
     * @param deliveryDelayed value indicates if the order was delayed
     * @return new ticket fragment
     */
    public static AxsTicketFragment createInstance(String orderId, int ticketIndex, boolean deliveryDelayed) {
        AxsTicketFragment fragmentFirst = new AxsTicketFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        args.putInt(ARG_TICKET_INDEX, ticketIndex);
        args.putBoolean(ARG_DELIVERY_DELAYED, deliveryDelayed);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate has already read the order id and index and built the presenter; only
        // this subclass reads the delay flag, which createInstance always sets.
        deliveryDelayed = getArguments().getBoolean(ARG_DELIVERY_DELAYED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_axs_ticket, container, false);

        ticketImage = (ImageView) view.findViewById(R.id.ticket_image);
        ticketImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onTicketClick();
            }
        });
        baseTicketLayout = (LinearLayout) view.findViewById(R.id.base_ticket_layout);
        sectionTextView = (TextView) view.findViewById(R.id.eTicketSection);
        rowTextView = (TextView) view.findViewById(R.id.eTicketRow);
        seatTextView = (TextView) view.findViewById(R.id.eTicketSeat);
        unavailableTicketMessage = (TextView) view.findViewById(R.id.eTicketUnavailableMessage);

        priceCode = (TextView) view.findViewById(R.id.eTicketPriceCode);
        priceCodeContainer = view.findViewById(R.id.eTicketPriceCodeContainer);
        neighborhood = (TextView) view.findViewById(R.id.eTicketNeighborhood);
        seatInfo2 = (TextView) view.findViewById(R.id.eTicketSeatInfo2);
        seeMore = (TextView) view.findViewById(R.id.eTicketSeeMore);
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.seeMoreClicked();
            }
        });

        return view;
    }

    @Override
    public void goToTicketsDescription(String orderId) {
        // Replaces the base no-op so the presenter's navigation request opens the ticket list for
        // this order.
        startActivity(TicketListActivity.createIntent(getContext(), orderId));
    }

    @Override
    public void showTicket() {
        if (deliveryDelayed) {
            // In delayed delivery no barcode is drawn, and disabling the image stops taps on the
            // placeholder from reaching onTicketClick.
            ticketImage.setImageResource(R.drawable.ic_qr_e_ticket);
            ticketImage.setEnabled(false);
        } else {
            // The bitmap arrives later from the worker thread; until then the image keeps whatever
            // it showed before.
            generateBitmap(presenter.getTicketBarcode(), ticketImage, QR_SIZE);
        }
    }

    @Override
    public void setPriceCodeDescription(String text, boolean isVip) {
        // Null and empty text both hide the whole container.
        if (!TextUtils.isEmpty(text)) {
            priceCodeContainer.setVisibility(View.VISIBLE);
            priceCode.setText(text);
            // Resource id 0 means no drawable, so a non-VIP call also clears a VIP icon set
            // earlier.
            int icon = isVip ? R.drawable.ic_seat_vip : 0;
            priceCode.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        } else {
            priceCodeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNeighborhood(String text) {
        if (!TextUtils.isEmpty(text)) {
            neighborhood.setVisibility(View.VISIBLE);
            neighborhood.setText(text);
        } else {
            neighborhood.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSeatInfo(String text, boolean showSeeMore) {
        // See-more visibility follows only the flag, so it can show even when the seat info text
        // is hidden.
        seeMore.setVisibility(showSeeMore ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(text)) {
            seatInfo2.setVisibility(View.VISIBLE);
            seatInfo2.setText(text);
        } else {
            seatInfo2.setVisibility(View.GONE);
        }
    }

    /**
     * Generates QR barcode image from the string-code and set it to the image-view.
     * @param barcode string code which represents a QR
     * @param image image view where QR is to be inserted
     * @param imageSize size of the image QR to be generated
     */
    private void generateBitmap(final String barcode, final ImageView image, final int imageSize) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    // Width and height are both imageSize, which gives a square code.
                    final Bitmap bcBitmap = QRUtils.generateBitmap(barcode, imageSize, imageSize, 0);
                    // Views may be changed only on the UI thread, so the result is posted there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            image.setImageBitmap(bcBitmap);
                        }});
                } catch (Exception e) {
                    // Any failure, whether in drawing or in posting the result, is logged and
                    // leaves the image unchanged.
                    Log.e("AxsTicketFragment", e.toString());
                }
            }
        });
        thread.start();
    }

    @Override
    public void setUpUi(AxsTicketsMvpView.TicketStatus status, String section, String row, String seat) {
        sectionTextView.setText(section);
        rowTextView.setText(row);
        seatTextView.setText(seat);
        switch (status) {
            // Covers every status other than Available, Forwarded and Cancelled. Without delay
            // such a ticket gets the dashed card and the no-barcode note; with delay it falls
            // through to the Available look.
            default:
                if (!deliveryDelayed) {
                    unavailableTicketMessage.setVisibility(View.VISIBLE);
                    ticketImage.setVisibility(View.GONE);
                    baseTicketLayout.setBackground(getResources().getDrawable(R.drawable.bg_ticket_dashed));
                    unavailableTicketMessage.setText(getResources().getString(R.string.note_ticket_status_available_no_barcode));
                    break;
                }
                // delayed delivery falls through to the regular ticket look
            case Available:
                unavailableTicketMessage.setVisibility(View.GONE);
                ticketImage.setVisibility(View.VISIBLE);
                baseTicketLayout.setBackground(getResources().getDrawable(R.drawable.bg_ticket_shadowed));
                break;
            // Forwarded sets no text, so the message shown is whatever showMessage put there last.
            case Forwarded:
                unavailableTicketMessage.setVisibility(View.VISIBLE);
                ticketImage.setVisibility(View.GONE);
                baseTicketLayout.setBackground(getResources().getDrawable(R.drawable.bg_ticket_dashed));
                break;
            case Cancelled:
                unavailableTicketMessage.setVisibility(View.VISIBLE);
                ticketImage.setVisibility(View.GONE);
                baseTicketLayout.setBackground(getResources().getDrawable(R.drawable.bg_ticket_dashed));
                unavailableTicketMessage.setText(getResources().getString(R.string.note_cancelled_order));
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        // Only sets the text; whether it is visible depends on the status applied in setUpUi.
        unavailableTicketMessage.setText(Html.fromHtml(msg));
    }


    @Override
    public void displayFullscreenTicket() {
        // The dialog and its QR are built once and cached in the base field, so later calls only
        // show it again.
        if (ticketDialog == null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.TranslucentDialog);

            ImageView qr = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.ticket_fullscreen, null);
            // The fullscreen code is encoded again from the barcode string at the larger size, not
            // scaled from the inline image.
            generateBitmap(presenter.getTicketBarcode(), qr, (int) (width*FULLSCREEN_QR_SCALE));
            qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the code closes the dialog, which restores brightness through the
                    // dismiss listener.
                    ticketDialog.dismiss();
                }
            });

            builder.setView(qr);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    toggleBrightnessLevel();
                }
            });

            ticketDialog = builder.create();
            // The window size is set after create so the dialog covers the full screen width and
            // height.
            ticketDialog.getWindow().setLayout(width, height);
        }
        ticketDialog.show();
        // Runs after show on every opening, and the dismiss listener runs it once on every close,
        // so the base toggle alternates between full brightness and the value it saved from the
        // window.
        toggleBrightnessLevel();
    }

}
