/*
 * Shows the price breakdown of one ticket listing: ask price per ticket, quantity, subtotal, fees,
 * taxes, total, expiry and seller notes. onCreateView inflates the layout and looks up every text
 * view. setListingData then fills them from a TicketListing, so it can be called only after the
 * view has been created. Amounts use a currency formatter for the device's default locale, set to
 * the given currency code, and deductions get a leading minus sign.
 */
package com.belrelia.sdk.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.utilities.ListingUtils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;

public class ListingDetailsFragment extends Fragment {

    private TextView txtMyAskPrice;
    private TextView txtQuantity;
    private TextView txtSubtotal;
    private TextView txtConnectionFee;
    private TextView txtTaxOnFee;
    private TextView txtAdmissionTax;
    private TextView txtTotalPrice;
    private TextView txtExpiration;
    private TextView txtSellerNotes;
    private TextView lblTaxOnFee;
    private TextView lblAdmissionTax;

    public ListingDetailsFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_listing_details, container, false);

        txtMyAskPrice = v.findViewById(R.id.txt_my_ask_ppt);
        txtQuantity = v.findViewById(R.id.txt_quantity);
        txtSubtotal = v.findViewById(R.id.txt_seller_sub_total);
        txtConnectionFee = v.findViewById(R.id.txt_seller_connection_fee);
        txtTaxOnFee = v.findViewById(R.id.txt_sales_tax_on_fee);
        txtAdmissionTax = v.findViewById(R.id.txt_admission_tax);
        txtTotalPrice = v.findViewById(R.id.txtTotalPrice);
        txtExpiration = v.findViewById(R.id.txtExpiration);
        txtSellerNotes =  v.findViewById(R.id.txtMyListingNotes);
        lblTaxOnFee = v.findViewById(R.id.lbl_sales_tax_on_fee);
        lblAdmissionTax = v.findViewById(R.id.lbl_admission_tax);


        return v;
    }

    public void setListingData(TicketListing listing, String currencyCode, String regionId) {
        // An empty or null code falls back to the currency_code_US string resource;
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        String currency = TextUtils.isEmpty(currencyCode)? getResources().getString(R.string.currency_code_US) : currencyCode;
        Currency usCurrency = Currency.getInstance(currency);
        // The symbol's position and the separators follow the device locale; only the currency
        // itself comes from the code.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(usCurrency);
        Date expirationTime = listing.getExpirationDate();
        // Listings without a fixed date whose format is tied to the event time are described in
        // words rather than shown as a date.
        if (expirationTime == null && ListingUtils.expirationDateRequiresEventDateTime(listing.getExpirationFormat())) {
            String expirationText = "";
            // Each listed format code maps to its own string resource; any other code leaves the
            // expiration text empty.
            switch (listing.getExpirationFormat()) {
                case 8:
                    expirationText = getString(R.string.expire_option_at_start_event);
                    break;
                case 5:
                    expirationText = getString(R.string.expire_option_one_day_event);
                    break;
                case 6:
                    expirationText = getString(R.string.expire_option_one_hour_event);
                    break;
                case 9:
                    expirationText = getString(R.string.expire_option_one_hour_start_event);
                    break;
            }
            txtExpiration.setText(expirationText);
        } else {
            txtExpiration.setText(ListingUtils.getListingFullDateStr(expirationTime, "EEEE, MMM dd, yyyy"));
        }
        txtMyAskPrice.setText(format.format(listing.getPricePerTicket()));
        // Quantity is a floating value printed with no decimals, so 2.0 shows as "2".
        txtQuantity.setText(String.format("%.0f", listing.getQuantity()));
        // Example: with a purchase price of 0, a quantity of 2 at 45.50 per ticket gives a
        // subtotal of 91.00.
        if (listing.getPurchasePrice() > 0) {
            txtSubtotal.setText(format.format(listing.getPurchasePrice()));
        } else {
            txtSubtotal.setText(format.format((listing.getQuantity() * listing.getPricePerTicket())));
        }
        // The fee arrives as a string; a null or unparseable value stays 0 and is shown as minus a
        // formatted zero.
        double connectionFee = 0;
        if (listing.getConnectionFee() != null) {
            try {
                connectionFee = Double.parseDouble(listing.getConnectionFee());
            } catch (NumberFormatException e){
                //pass
            }
        }

        txtConnectionFee.setText("-" + format.format(connectionFee));

        // For the UK region both tax rows and their labels are hidden; for any other or empty
        // region they are filled as deductions.
        if (!TextUtils.isEmpty(regionId) && LocalesRepository.RegionData.Companion.fromRegionId(regionId) == LocalesRepository.RegionData.UK) {
            lblTaxOnFee.setVisibility(View.GONE);
            txtTaxOnFee.setVisibility(View.GONE);
            lblAdmissionTax.setVisibility(View.GONE);
            txtAdmissionTax.setVisibility(View.GONE);
        } else {
            txtTaxOnFee.setText("-" + format.format(listing.getSalesTaxOnFee()));
            txtAdmissionTax.setText("-" + format.format(listing.getAdmissionTax()));
        }
        // The total is taken from the listing as it stands, not recomputed from the subtotal and
        // deductions shown above.
        txtTotalPrice.setText(format.format(listing.getTotalPrice()));
        txtSellerNotes.setText(listing.getSellerNotes());
    }
}
