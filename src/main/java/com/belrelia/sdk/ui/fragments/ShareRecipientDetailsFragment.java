/*
 * Collects a ticket recipient's first name, last name, email and optional message, and reports
 * after each change whether the form is complete. The hosting activity calls setOnChangeListener
 * after the view exists. Text and focus changes on the three required fields then run validateForm
 * and pass its result to the listener. The contacts button asks the BaseActivity for READ_CONTACTS
 * and, if granted, clears the form and opens the system contact picker. onActivityResult fills the
 * name from the picked contact's display name and the email from that contact's first email row,
 * then validates again.
 */
package com.belrelia.sdk.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.BaseActivity;
import com.belrelia.sdk.ui.activities.flashseats.TicketEditText;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.listeners.PermissionCallback;
import com.belrelia.sdk.ui.utilities.FormValidator;

/**
 * Fragment to manage the form data
 */
public class ShareRecipientDetailsFragment extends Fragment {
    private static final String[] PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA
    };
    private TicketEditText txtFirstName;
    private TicketEditText txtLastName;
    private TicketEditText txtEmailAddress;
    private EditText txtMessage;
    private OnFormFieldChangeListener changeListener;
    /**
     * Request code for the contact picker; onActivityResult matches the same value as the literal
     * 1.
     */
    private final int PICK_CONTACT = 1;

    /**
     * Create new instance of share ticket forms
     * @return ShareRecipientDetailsFragment
     */
    public static ShareRecipientDetailsFragment newInstance() {
        ShareRecipientDetailsFragment fragment = new ShareRecipientDetailsFragment();
        return fragment;
    }

    /**
     * This method is called when the fragment is being created at first time
     * @param savedInstanceState A mapping from String keys to various {@link android.os.Parcelable} values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * This method is used to draw UI components for Flash ticket details form which will displayed on
     * Share Recipients Screen via fragment
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     *                  UI should be attached to.  The fragment should not add the view itself,
     *                  but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState  Bundle object to save last state
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_share_form, container, false);

        // EditText fields
        txtFirstName = v.findViewById(R.id.txtFirstName);
        txtLastName = v.findViewById(R.id.txtLastName);
        txtEmailAddress = v.findViewById(R.id.txtEmailAddress);
        txtMessage =  v.findViewById(R.id.txtMessage);

        TextView btnContactList = v.findViewById(R.id.btnContactList);
        btnContactList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).requestPermission(Manifest.permission.READ_CONTACTS, new PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if(granted){
                            // Fields are cleared before picking so that values from an earlier
                            // contact do not mix with the new one; with listeners attached, each
                            // clear also triggers a validation callback.
                            txtFirstName.setText("");
                            txtLastName.setText("");
                            txtEmailAddress.setText("");
                            txtMessage.setText("");
                            AnalyticsManager.getInstance().trackPageView("fs add contacts");
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, PICK_CONTACT );
                        }
                    }
                });

            }
        });

        return v;
    }

    /**
     * Call this after onCreateView: before that the fields are null, the checks below skip them,
     * and no listener is attached. A second call adds a second text watcher to each field, while
     * the focus listener is replaced.
     */
    public void setOnChangeListener(final OnFormFieldChangeListener onChangeListener) {
        changeListener = onChangeListener;

        // One focus listener is shared by all three required fields.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Notify the activity when a field gains or loses focus
                onChangeListener.onFieldChange(validateForm());
            }
        };
       // The message field gets neither listener, so it never triggers validation and has no
       // effect on the result.
       TextWatcher formTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Notify the activity when text changes
                onChangeListener.onFieldChange(validateForm());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };
        if(txtFirstName != null) {
            txtFirstName.setOnFocusChangeListener(focusChangeListener);
            txtFirstName.addTextChangedListener(formTextWatcher);
        }

        if(txtLastName != null) {
            txtLastName.setOnFocusChangeListener(focusChangeListener);
            txtLastName.addTextChangedListener(formTextWatcher);
        }

        if(txtEmailAddress != null) {
            txtEmailAddress.setOnFocusChangeListener(focusChangeListener);
            txtEmailAddress.addTextChangedListener(formTextWatcher);
        }
    }

    /**
     * The form is valid only when FormValidator accepts the email and both name fields are
     * non-empty; first "Ann" with an empty last name gives false whatever the email. The && chain
     * keeps an earlier false from turning back to true.
     */
    public boolean validateForm() {
        boolean isValid = FormValidator.isValidEmail(txtEmailAddress.getText().toString());
        isValid = !(TextUtils.isEmpty(txtFirstName.getText().toString())) && isValid;
        isValid = !(TextUtils.isEmpty(txtLastName.getText().toString())) && isValid;
        return isValid;
    }

    /**
     * These getters read the views directly, so they need onCreateView to have run.
     */
    public String getFirstName() {
        return txtFirstName.getText().toString();
    }

    public String getLastName() {
        return txtLastName.getText().toString();
    }

    public String getEmail() {
        return txtEmailAddress.getText().toString();
    }

    public String getMessage() {
        return txtMessage.getText().toString();
    }

   @Override
   public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only request code 1, the contact picker, is handled; other results fall through
        // untouched.
        switch (reqCode) {
            case (1) :
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // The picked contact URI is queried for all columns, and only its first row is
                    // read.
                    Cursor cursor =  getContext().getContentResolver().query(contactData, null, null, null, null);
                    String contactId= null;
                    if (cursor != null && cursor.moveToFirst()) {
                        try {
                            String fullName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                            // The contact's _ID is kept for the email query below; it stays null
                            // if the cursor had no row.
                            contactId =  cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                            if (!TextUtils.isEmpty(fullName)) {
                                // Example: "Ann" sets only the first name; "Ann Marie Lee" sets
                                // first "Ann" and last "Lee", and the middle parts are dropped.
                                String names[] = fullName.split(" ");
                                if (names.length == 1)
                                    txtFirstName.setText(names[0]);
                                else if (names.length > 1) {
                                    txtFirstName.setText(names[0]);
                                    txtLastName.setText(names[names.length-1]);
                                }
                            }
                        }
                        finally {
                            // Closing in finally releases the cursor even when a column lookup
                            // throws.
                            cursor.close();
                        }
                    } else if (cursor != null) {
                        cursor.close();
                    }
                    // Email rows are looked up by contact ID and only the first is used; an empty
                    // email leaves the field as it was cleared before picking.
                    if(!TextUtils.isEmpty(contactId)) {
                        cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{contactId}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            try {
                                String email = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA));
                                if (!TextUtils.isEmpty(email)) {
                                    txtEmailAddress.setText(email);
                                }
                            }
                            finally{
                                cursor.close();
                            }
                        } else if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                // This runs for any result on request code 1, a cancelled picker included, so the
                // listener always gets the current validity on return.
                if (changeListener != null) {
                    // validate form after user selects a contact
                    changeListener.onFieldChange(validateForm());
                }
                break;
        }
    }
}
