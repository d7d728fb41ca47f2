/*
 * Older form of the ticket view that shows a ready-made ticket bitmap from the presenter instead
 * of encoding a barcode, together with event name, date and place. The ticket image and a message
 * layout take turns: showTicket shows the image, showMessage shows the layout, and a missing
 * bitmap makes it report the ticket to the presenter as unavailable. Taps on the image go to the
 * presenter. Fullscreen display scales the same bitmap into a reused dialog while the base class
 * toggles screen brightness. Price code, neighborhood and seat info calls have no effect here.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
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

/**
 * Fragment class for represent a ticket(QR) information view.
 *
 */
public class AxsTicketLegacyFragment extends AxsTicketFragmentBase {

    /**
     * Hides the base flag of the same name; the brightness toggle inherited from the base reads
     * and writes the base flag, not this one.
     */
    private boolean isScreenBrightnessToggled;
    private TextView messageTextView;
    private TextView eventNameTextView;
    private TextView eventPlaceTextView;
    private TextView eventDateTextView;
    private TextView sectionTextView;
    private TextView rowTextView;
    private TextView seatTextView;
    private ImageView ticketImage;
    private LinearLayout ticketLayout;
    /**
     * Hides the base field of the same name; this class caches its fullscreen dialog here, so the
     * base field stays null.
     */
    private AlertDialog ticketDialog;
    private ProgressDialog progressDialog;
    /**
     * Never assigned in this class; the base value, taken from the window when fullscreen is
     * entered, is the one restored.
     */
    private float currentBrightnessValue = 0;

    /**
     * Creates a new ticket Fragment
     * @param orderId ordersId which contains tickets
     * @param ticketIndex index of ticket in order
     * @return new ticket fragment
     */
    public static AxsTicketLegacyFragment createInstance(String orderId, int ticketIndex) {
        // No delay flag is stored, so deliveryDelayed keeps its default of false.
        AxsTicketLegacyFragment fragmentFirst = new AxsTicketLegacyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        args.putInt(ARG_TICKET_INDEX, ticketIndex);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_axs_ticket_legacy, container, false);

        ticketImage = (ImageView) view.findViewById(R.id.ticket_image);
        ticketImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onTicketClick();
            }
        });
        ticketLayout = (LinearLayout) view.findViewById(R.id.ticket_layout);
        sectionTextView = (TextView) view.findViewById(R.id.eTicketSection);
        rowTextView = (TextView) view.findViewById(R.id.eTicketRow);
        seatTextView = (TextView) view.findViewById(R.id.eTicketSeat);
        messageTextView = (TextView) view.findViewById(R.id.message_text);
        eventNameTextView = (TextView) view.findViewById(R.id.event_name_text);
        eventPlaceTextView = (TextView) view.findViewById(R.id.event_place_text);
        eventDateTextView = (TextView) view.findViewById(R.id.event_date_text);
        return view;
    }

    /**
     * Shows the ticket bitmap from the presenter.
     * If there is no bitmap, the ticket info is updated as unavailable instead.
     */
    @Override
    public void showTicket() {
        Bitmap ticketBitmap = presenter.getTicketBitmap();
        if (ticketBitmap == null) {
            // Instead of showing an empty image, the ticket is handed back to the presenter as
            // Unavailable without a forced update.
            presenter.updateTicketInfo(AxsTicketsMvpView.TicketStatus.Unavailable, false);
        } else {
            ticketImage.setVisibility(View.VISIBLE);
            // The ticket image and the message layout are shown one at a time, and showMessage
            // switches them back.
            ticketLayout.setVisibility((View.GONE));
            ticketImage.setImageBitmap(ticketBitmap);
        }
    }

    /**
     * Displays a message.
     * @param msg message
     */
    @Override
    public void showMessage(String msg) {
        ticketImage.setVisibility(View.GONE);
        ticketLayout.setVisibility((View.VISIBLE));
        messageTextView.setText(Html.fromHtml(msg));
    }

    /**
     * Setups ticket info on UI.
     */
    @Override
    public void setUpUi(AxsTicketsMvpView.TicketStatus status, String section, String row, String seat) {
        // Only a forwarded ticket writes section, row and seat; for other statuses these views
        // keep the text from the layout.
        if (status == AxsTicketsMvpView.TicketStatus.Forwarded) {
            sectionTextView.setText(section);
            rowTextView.setText(row);
            seatTextView.setText(seat);
        }
    }

    /**
     * Setups event info.
     */
    @Override
    public void setEventInfo(String eventName, String eventDate, String eventPlace) {
        eventNameTextView.setText(eventName);
        eventDateTextView.setText(eventDate);
        eventPlaceTextView.setText(eventPlace);
    }

    /**
     * Displays the ticket bitmap in a fullscreen dialog with maximum brightness.
     */
    @Override
    public void displayFullscreenTicket() {
        // Built once; later calls reuse the dialog and the scaled image.
        if (ticketDialog == null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.TranslucentDialog);

            ImageView qr = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.ticket_fullscreen, null);
            // The fit box is 80% of screen width by 70% of height; on a 1080 by 1920 screen that
            // is 864 by 1344 pixels.
            generateBitmap(presenter.getTicketBitmap(), qr, (int) (width*0.8), (int) (height*0.7));
            qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing runs the dismiss listener, which turns brightness back down.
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
            ticketDialog.getWindow().setLayout(width, height);
        }
        ticketDialog.show();
        // Runs after show on each opening and pairs with the toggle on dismiss, so full brightness
        // lasts only while the dialog is open.
        toggleBrightnessLevel();
    }

    /**
     * Scales the ticket Bitmap to the given size on a background thread
     * and sets the result to the image view.
     */
    private void generateBitmap(final Bitmap barcode, final ImageView image, final int imageSizeW, final int imageSizeH) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    // Scales the presenter's bitmap rather than encoding a barcode.
                    final Bitmap bcBitmap = QRUtils.drawScaledBitmap(barcode, imageSizeW, imageSizeH);
                    // The result is posted to the UI thread because the image view may be touched
                    // only there; any failure is logged and leaves the image empty.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            image.setImageBitmap(bcBitmap);
                        }});
                } catch (Exception e) {
                    Log.e("AxsTicketFragment", e.toString());
                }
            }
        });
        thread.start();
    }

    /**
     * This layout has none of these views, so the presenter's calls are ignored.
     */
    @Override
    public void setPriceCodeDescription(String text, boolean isVip) {}

    @Override
    public void setNeighborhood(String text) {}

    @Override
    public void setSeatInfo(String text, boolean showSeeMore) {}
}
