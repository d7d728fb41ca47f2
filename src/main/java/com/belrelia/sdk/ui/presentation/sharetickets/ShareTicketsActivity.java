/*
 * Lets the user pick which tickets of an order to transfer and enter the recipient, then opens the
 * review screen. onCreate builds the views, attaches itself to the presenter (which installs the
 * ticket list adapter) and then has the presenter load the order. The Next button reads the three
 * text fields and hands them to the presenter. The presenter validates them and either sets field
 * errors or calls goToReviewScreen with the selected ticket IDs. A contact picker can fill the
 * email and name fields from a chosen contact email entry.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareTicketsActivity extends BasePresentationActivity implements ShareTicketsMvpView {

    private static final String EXTRA_ORDER_ID = "orderId";
    /**
     * Request code that onActivityResult checks to recognise the contact picker's result.
     */
    private static final int CODE_PICK_CONTACT = 1;

    private ShareTicketsPresenter presenter = new ShareTicketsPresenter(new OrdersRepository());

    private EventView eventView;
    private RecyclerView ticketsList;

    private EditText firstNameInput;
    private EditText lastNameInput;
    private EditText emailInput;

    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, ShareTicketsActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_tickets);

        // Must run before the presenter is attached, because attaching sets the adapter on
        // ticketsList, which is looked up here.
        initViews();

        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // Attaching comes before init because init calls setOrder through the view the presenter
        // has stored.
        presenter.onAttachView(this);
        presenter.init(orderId);

        prepareForTracking();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Up navigation closes this screen, and the item is still passed on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.next_button).setOnClickListener(
                new OnIntendedClickListener() {
                    @Override
                    public void onIntendedClick() {
                        onNextClick();
                    }
                }
        );

        eventView = (EventView)findViewById(R.id.event_view);
        firstNameInput = (EditText)findViewById(R.id.first_name_input);
        lastNameInput = (EditText)findViewById(R.id.last_name_input);
        emailInput = (EditText)findViewById(R.id.email_input);
        ticketsList = (RecyclerView)findViewById(R.id.tickets_list);
        // As on the review screen, canScrollVertically returns false, so the list never scrolls by
        // itself.
        ticketsList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void setOrder(GsonOrder order) {
        if(null != eventView) {
            eventView.setOrder(order);
        }
    }

    private void trackState(GsonOrder order) {
        String prodInfoShort = AnalyticsUtils.getOrderAnalyticsShortStr(order, 160);
        Map<String,String> contextData = new HashMap<>();
        contextData.put("products", prodInfoShort);
        AnalyticsManager.getInstance().trackState("my axs:my events:my ticket:transfer", "my axs", contextData);
    }

    @Override
    public void setTicketsAdapter(TicketsToShareAdapter adapter) {
        ticketsList.setAdapter(adapter);
    }

    @Override
    public void setFirstNameError(int error) {
        // Each error setter receives a string resource ID and turns it into text before showing it
        // on the field.
        firstNameInput.setError(getString(error));
    }

    @Override
    public void setLastNameError(int error) {
        lastNameInput.setError(getString(error));
    }

    @Override
    public void setEmailError(int error) {
        emailInput.setError(getString(error));
    }

    @Override
    public void goToReviewScreen(String orderId, ArrayList<String> selectedTicketIds, String firstName,
                                 String lastName, String email) {
        Intent intent = ReviewShareActivity.createIntent(this, orderId, selectedTicketIds,
                firstName, lastName, email);
        startActivity(intent);
    }

    /**
     * Text is passed exactly as typed, so any surrounding spaces count toward the presenter's
     * emptiness and length checks.
     */
    public void onNextClick() {
        String firstName = firstNameInput.getText().toString();
        String lastName = lastNameInput.getText().toString();
        String email = emailInput.getText().toString();
        presenter.shareTickets(firstName, lastName, email);
    }

    public void onContactsClick(View v) {
        // Picks from the email rows of the contacts, so the returned URI points at one email entry
        // that holds both an address and its contact's display name.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        startActivityForResult(intent, CODE_PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE_PICK_CONTACT && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            // A null cursor ends the handling and leaves the fields unchanged.
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
            if (cursor == null) {
                return;
            }
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the row lacks the
                // column; DATA holds the email address itself.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                String contactEmail = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA));
                populateViews(name, contactEmail);
            }
            // Reached after moveToFirst whether or not a row existed.
            cursor.close();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void populateViews(String fullName, String email) {
        emailInput.setText(email);
        String firstName = "";
        String lastName = "";
        // a name without a space goes entirely into the first name
        if (!TextUtils.isEmpty(fullName)) {
            // Only the first two space-separated parts are used, so "Mary Ann Smith" gives first
            // name "Mary" and last name "Ann". "Mary " splits into a single part, so both fields
            // are left empty.
            if (fullName.contains(" ")) {
                String[] firstAndLast = fullName.split(" ");
                if (firstAndLast.length > 1) {
                    firstName = firstAndLast[0];
                    lastName = firstAndLast[1];
                }
            } else {
                firstName = fullName;
            }
        }
        firstNameInput.setText(firstName);
        lastNameInput.setText(lastName);
    }

    private void prepareForTracking() {
        setTrackPageName("fs transfer seat options");
        setTrackPageType("fs transfer flow");
    }
}
