/*
 * Shows one order's tickets: the event header, the holder's name, the seat details in one of two
 * layouts, a barcode with a counter, and sell and transfer actions. The presenter is built in
 * onCreate from the order id extra. It gets this view in onResume and loses it in onPause, and it
 * fills the screen back through the FsTicketsMvpView methods. Taps on links, the refresh icon, the
 * seat area and the buttons are passed to the presenter, which decides whether to navigate,
 * refresh or show a dialog. A tap on the barcode is handled here alone and raises the window
 * brightness or puts it back.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.ShareTicketsActivity;
import com.belrelia.sdk.ui.activities.flashseats.TicketListActivity;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.TicketSellActivity;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.presentation.tickets.presenters.FsTicketsPresenter;

import java.util.HashMap;
import java.util.Map;

public class FsTicketsActivity extends BasePresentationActivity implements FsTicketsMvpView {

    /**
     * Intent extra key that createIntent writes and onCreate reads to build the presenter.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    private EventView eventView;
    private TextView userNameView;
    private TextView counterView;
    private ImageView barcodeView;
    /**
     * True while the window is forced to full brightness; toggleBrightnessLevel reads it to choose
     * the direction and then flips it.
     */
    private boolean isScreenBrightnessToggled;
    private TextView priceCode;
    private View priceCodeContainer;
    private TextView neighborhood;
    private View seatInfoContainer;
    private TextView seatInfo;
    private Button sellButton;
    private Button transferButton;
    private FsTicketsPresenter presenter;
    /**
     * Window brightness to restore when the barcode boost is toggled off; taken from the window
     * when the boost is toggled on.
     */
    private float currentBrightnessValue = 0;
    private View priceCodesContainer;
    private View simpleSeatsContainer;

    /**
     * Puts the order id under EXTRA_ORDER_ID, which is the only input this screen reads from its
     * intent.
     */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, FsTicketsActivity.class).putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fs_ticket);
        // Load tracking is switched off here; this screen reports its analytics state from
        // setOrder through trackState instead.
        setTrackingOnLoadEnabled(false);

        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // The id is passed on as read, so a missing extra reaches the presenter as null.
        presenter = new FsTicketsPresenter(orderId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter gets the view each time the screen comes to the foreground, including on
        // return from the sell, transfer or ticket list screens, and onPause releases it.
        presenter.onAttachView(this);
    }

    @Override
    public void onPause() {
        // Detaching before super.onPause cuts the presenter off from the views while the screen is
        // paused.
        presenter.detachView();
        super.onPause();
    }

    private void initViews() {
        eventView = (EventView) findViewById(R.id.event_view);
        userNameView = (TextView) findViewById(R.id.flashUserName);
        counterView = (TextView) findViewById(R.id.counter);
        barcodeView = (ImageView) findViewById(R.id.barcode_image);
        // Kept as a local because only its click listener is needed; a tap opens the ticket list
        // through the presenter.
        View pureView = findViewById(R.id.flashPureSeatComboBackground);

        sellButton = (Button) findViewById(R.id.sell_button);
        transferButton = (Button) findViewById(R.id.transfer_button);

        priceCodeContainer = findViewById(R.id.flashTicketPriceCodeContainer);
        priceCode = (TextView) findViewById(R.id.flashTicketPriceCode);
        neighborhood = (TextView) findViewById(R.id.flashTicketNeighborhood);

        seatInfoContainer = findViewById(R.id.flashSeatInfo);
        seatInfo = (TextView) findViewById(R.id.flashTicketSeatInfo2);

        priceCodesContainer = findViewById(R.id.flashTicketWithPriceCode);
        simpleSeatsContainer = findViewById(R.id.flashTicketWithoutPriceCode);

        findViewById(R.id.how_to_use_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInfoClick();
            }
        });
        findViewById(R.id.icon_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClick();

            }
        });
        findViewById(R.id.flashTicketSeeMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSeeMoreClick();
            }
        });

        barcodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBrightnessClick();
            }
        });
        pureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTicketsClick();
            }
        });
        // The initial visibility comes from the marketplace setting; hideSellButton can still hide
        // the button later even when the setting enables it.
        sellButton.setVisibility(com.belrelia.sdk.core.Settings.getInstance().getEnableFlashSeatsMarketPlace() ? View.VISIBLE : View.GONE);
        sellButton.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onSellClick();
            }
        });

        // Long labels get a smaller size, in sp by default. For example, a 12-character label is
        // drawn at 11sp, while a 10-character label keeps the layout size. The check runs once, at
        // setup.
        if (transferButton.getText().toString().length() > 10) {
            transferButton.setTextSize(11);
        }
        transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTransferClick();
            }
        });
    }

    @Override
    public void setOrder(GsonOrder order) {
        eventView.setOrder(order);
        trackState(order);
    }

    private void trackState(GsonOrder order) {
        // The order is turned into a products string and sent under the "products" key together
        // with fixed page and section names.
        String orderStr = AnalyticsUtils.getOrderAnalyticsStr(order, 149);
        Map<String, String> param = new HashMap<>();
        param.put("products", orderStr);
        AnalyticsManager.getInstance().trackState("my axs:my events:my ticket", "my axs", param);
    }

    @Override
    public void setUserName(String userName) {
        // A null or empty name hides the row instead of showing blank text.
        if (!TextUtils.isEmpty(userName)) {
            userNameView.setText(userName);
            userNameView.setVisibility(View.VISIBLE);
        } else {
            userNameView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSimpleMode(String section, String row, int quantity) {
        simpleSeatsContainer.setVisibility(View.VISIBLE);
        priceCodesContainer.setVisibility(View.GONE);
        TextView sectionView = (TextView) findViewById(R.id.flashPureTicketSection);
        TextView rowView = (TextView) findViewById(R.id.flashPureTicketRow);
        TextView quantityView = (TextView) findViewById(R.id.flashPureQuantityText);
        sectionView.setText(section);
        rowView.setText(row);
        // The quantity is shown as plain decimal text; for example, 2 becomes "2".
        quantityView.setText(String.valueOf(quantity));
    }

    @Override
    public void setPriceCodeMode(String section, String row, String seat) {
        simpleSeatsContainer.setVisibility(View.GONE);
        priceCodesContainer.setVisibility(View.VISIBLE);
        TextView sectionView = (TextView) findViewById(R.id.flashTicketSection);
        TextView rowView = (TextView) findViewById(R.id.flashTicketRow);
        TextView seatView = (TextView) findViewById(R.id.flashTicketSeat);
        sectionView.setText(section);
        rowView.setText(row);
        seatView.setText(seat);
    }

    @Override
    public void displayBarcode(Bitmap barcode) {
        barcodeView.setImageBitmap(barcode);
    }

    @Override
    public void updateCounter(int count) {
        counterView.setText(String.valueOf(count));
    }

    @Override
    public void goToTransferScreen(String orderId, String eventName, long eventDate) {
        startActivity(ShareTicketsActivity.createIntent(this, orderId, eventName, eventDate));
    }

    @Override
    public void goToTicketsScreen(String orderId) {
        startActivity(TicketListActivity.createIntent(this, orderId));
    }

    @Override
    public void goToSellScreen(String orderId, String eventName, long eventDate) {
        startActivity(TicketSellActivity.createIntent(this, orderId, eventName, eventDate));
    }

    @Override
    public void hideSellButton() {
        sellButton.setVisibility(View.GONE);
    }

    @Override
    public void hideTransferButton() {
        transferButton.setVisibility(View.GONE);
    }

    @Override
    public void showBarcodeSuccessMessage() {
        Toast.makeText(this, getResources().getString(R.string.msg_barcode_updated), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBarcodeErrorMessage() {
        Toast.makeText(this, getResources().getString(R.string.msg_barcode_updating_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showValidBankAccountMessage() {
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                presenter.onBankAccountConfirmed();
            }
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.sell_bank_account_modal_title)
                .setMessage(R.string.sell_bank_account_modal_message)
                .setPositiveButton(R.string.sell_bank_account_modal_confirm, positiveListener)
                .setNegativeButton(R.string.button_title_cancel, null)
                .show();
    }

    @Override
    public void setPriceCode(String code, boolean isVip) {
        if (!TextUtils.isEmpty(code)) {
            priceCodeContainer.setVisibility(View.VISIBLE);
            priceCode.setText(code);
            priceCode.setCompoundDrawablesWithIntrinsicBounds(isVip ? R.drawable.ic_seat_vip : 0, 0, 0, 0);
        } else {
            priceCodeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNeighborhood(String text) {
        // A null or empty text hides the view, so no empty label is left on screen.
        if (!TextUtils.isEmpty(text)) {
            neighborhood.setVisibility(View.VISIBLE);
            neighborhood.setText(text);
        } else {
            neighborhood.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSeatsInfo(String text) {
        // Works like setNeighborhood, but shows or hides the container around the seat text rather
        // than the text view itself.
        if (!TextUtils.isEmpty(text)) {
            seatInfoContainer.setVisibility(View.VISIBLE);
            seatInfo.setText(text);
        } else {
            seatInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Public, unlike the other click handlers, but it only forwards to the presenter.
     */
    public void onSellClick() {
        presenter.onSellClick();
    }

    private void onTransferClick() {
        presenter.onTransterClick();
    }

    private void onInfoClick() {
        // The message is HTML from a string resource, put in a TextView with 30px padding on each
        // side. The dialog cannot be dismissed by back or by an outside tap, so only OK closes it.
        TextView infoMessage = new TextView(this);
        infoMessage.setText(Html.fromHtml(getResources().getString(R.string.note_Info)));
        infoMessage.setPadding(30, 30, 30, 30);
        new AlertDialog.Builder(this)
                .setTitle("")
                .setCancelable(false)
                .setView(infoMessage)
                .setPositiveButton(getResources().getString(R.string.title_ok), null)
                .show();
    }


    private void onBrightnessClick() {
        toggleBrightnessLevel();
    }

    private void onRefreshClick() {
        presenter.onRefreshClick();
    }

    private void onTicketsClick() {
        presenter.onTicketsClick();
    }


    /**
     * Each tap flips between full brightness (1.0) and the window's brightness before it.
     */
    private void toggleBrightnessLevel() {

        WindowManager.LayoutParams layoutParams;
        float brightnessValue;
        if (isScreenBrightnessToggled) {
            brightnessValue = currentBrightnessValue;
            isScreenBrightnessToggled = false;
        } else {
            // The current value is saved before the override so the next tap can restore it. A
            // negative value means the window follows the system brightness, so restoring it hands
            // control back to the system. For example, the first tap saves -1 and sets 1.0, and
            // the second tap sets -1 again.
            currentBrightnessValue = getWindow().getAttributes().screenBrightness;
            brightnessValue = 1.0f;
            isScreenBrightnessToggled = true;
        }
        // The brightness changes only when the params are written back through setAttributes;
        // editing the returned object alone has no effect on the window.
        layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = brightnessValue;
        getWindow().setAttributes(layoutParams);
    }
}
