/*
 * Form for listing tickets for sale: price per ticket, a message, a split option and an expiry
 * option. onCreateView inflates the layout, limits the price input and fills both spinners;
 * setUpPrice and setOnChangeListener must come after it, because they use the views it finds. Each
 * price edit, focus change or spinner pick re-runs isFormValid and reports the result to the
 * listener. isFormValid also stores the parsed price, and the getters hand back the price, message
 * and chosen format codes. The form is valid only when the price parses and lies within its limits
 * and both spinners show a real option.
 */
package com.belrelia.sdk.ui.presentation.tickets.convert.sell;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.PriceRangeExplanationActivity;
import com.belrelia.sdk.ui.custom.ui.Form.FormFieldSpinner;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.utilities.input.DecimalDigitsInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class ETicketSellDetailsFragment extends Fragment {
    // Views from the fragment
    private FormFieldSpinner splitTicketsSelector;
    private FormFieldSpinner listExpiresSelector;
    private EditText txtPricePerTicket;
    private EditText txtMessage;
    private TextView txtCurrency;
    private TextView priceErrorText;
    private View priceLayout;

    private List<String> splitTicketsOptions = new ArrayList<>();
    /**
     * Runs parallel to splitTicketsOptions minus its prompt entry: option at position p maps to
     * splitTicketsFormats.get(p - 1); listExpiresFormats pairs with listExpiresOptions the same
     * way.
     */
    private List<Integer> splitTicketsFormats = new ArrayList<>();
    private List<String> listExpiresOptions = new ArrayList<>();
    private List<Integer> listExpiresFormats = new ArrayList<>();

    /**
     * -1 means only the prompt entry is selected; isFormValid rejects it, and the getters return
     * it unchanged.
     */
    private int selectedExpireOption = -1;
    private int selectedSplitOption = -1;

    private int spinnerUnselectedColor;
    private int spinnerSelectedColor = Color.BLACK;

    /**
     * Set by setUpPrice; minPrice and maxPrice are read only when shouldApplyPriceRange is true.
     */
    private boolean shouldApplyPriceRange;
    private double minPrice;
    private double maxPrice;
    private String currencySymbol;


    /**
     * Updated only as a side effect of isFormValid, so it stays 0 until the first successful
     * parse.
     */
    private float pricePerTicket = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_sell_details, container, false);

        spinnerUnselectedColor = ContextCompat.getColor(inflater.getContext(), R.color.axsShadeGray);
        splitTicketsSelector = view.findViewById(R.id.splitTickets_selector);
        listExpiresSelector = view.findViewById(R.id.splitListingExpires_selector);
        txtPricePerTicket = view.findViewById(R.id.txtPricePerTicket);
        txtMessage = view.findViewById(R.id.txtMessage);
        txtCurrency = view.findViewById(R.id.txtPriceCurrency);
        priceErrorText = view.findViewById(R.id.error_price_range);
        priceLayout = view.findViewById(R.id.pricePerTicketLayout);
        txtPricePerTicket.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

        setUpSpinners();

        return view;
    }

    public void setUpPrice(String regionId, String currencyCode, double minPrice, double maxPrice, boolean isFlashSeat) {
        // The regional range applies only for the UK region and only when isFlashSeat is false;
        // otherwise validatePrice uses the general limits.
        shouldApplyPriceRange = LocalesRepository.RegionData.Companion.fromRegionId(regionId) == LocalesRepository.RegionData.UK && !isFlashSeat;

        // getView is non-null only after onCreateView, which is why this must be called after the
        // view exists.
        TextView priceRange = getView().findViewById(R.id.price_range);
        currencySymbol = getCurrencySymbol(currencyCode);
        txtCurrency.setText(currencySymbol);

        if (shouldApplyPriceRange) {
            // US symbols make the output always use '.' so Double.valueOf can parse it whatever
            // the device locale.
            DecimalFormat priceFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            // Rounding the minimum up and the maximum down keeps both bounds inside the raw range:
            // min 10.001 becomes 10.01, max 99.999 becomes 99.99.
            priceFormat.setRoundingMode(RoundingMode.UP);
            this.minPrice = Double.valueOf(priceFormat.format(minPrice));
            priceFormat.setRoundingMode(RoundingMode.DOWN);
            this.maxPrice = Double.valueOf(priceFormat.format(maxPrice));
            priceRange.setVisibility(View.VISIBLE);
            String rangeText = getString(R.string.price_range_format, currencySymbol, this.minPrice, this.maxPrice);
            priceRange.setText(rangeText);


            priceRange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), PriceRangeExplanationActivity.class);
                    startActivity(intent);
                }
            });
            // With a range in force, the hint shows the minimum price next to the currency symbol.
            String hintText = getString(R.string.hint_price_per_ticket, currencySymbol, this.minPrice);
            txtPricePerTicket.setHint(hintText);
        } else {
            txtPricePerTicket.setHint(currencySymbol);
        }
    }

    public boolean isFormValid() {
        String priceStr = txtPricePerTicket.getText().toString();

        // Empty text makes Float.parseFloat throw, so it ends in the catch branch as invalid.
        boolean valid = !TextUtils.isEmpty(priceStr);
        try {
            // The price is stored before validation, so getPricePerTicket returns the last parsed
            // value even when it is out of range; validation itself uses the exact BigDecimal.
            pricePerTicket = Float.parseFloat(priceStr);
            valid = validatePrice(new BigDecimal(priceStr));
        } catch (NumberFormatException e) {
            // Unparsable text clears any old range error; the form is reported invalid without a
            // message.
            setPriceRangeError(null);
            valid = false;
        }

        // Both spinners must hold a real option; for example, a valid price with the expiry prompt
        // still selected fails.
        valid = selectedExpireOption != -1 ? valid : false;
        valid = selectedSplitOption != -1 ? valid : false;

        return valid;
    }

    private boolean validatePrice(BigDecimal price) {
        // Without a regional price range only the general price limits apply.

        if (!shouldApplyPriceRange) {
            // General limits are inclusive: 0.01 passes, while 0.005 gives the too-low error and
            // 1000000.01 the too-high error.
            boolean moreThanMinimum = price.compareTo(new BigDecimal("0.01")) >= 0;
            boolean lessThanMaximum = price.compareTo(new BigDecimal("1000000")) <= 0;

            if (moreThanMinimum && lessThanMaximum) {
                setPriceRangeError(null);
                return true;
            } else {
                // The too-low message takes precedence when the minimum check fails.
                setPriceRangeError(!moreThanMinimum ? getString(R.string.price_too_low_error) : getString(R.string.price_too_high_error));
                return false;
            }
        }

        // Both bounds are inclusive; with a range of 10.01–99.99, 10.00 fails and 99.99 passes.
        boolean isInRange = price.compareTo(BigDecimal.valueOf(minPrice)) >= 0;
        isInRange &= price.compareTo(BigDecimal.valueOf(maxPrice)) <= 0;
        setPriceRangeError(!isInRange ? getString(R.string.price_range_error) : null);
        return isInRange;
    }

    private void setPriceRangeError(String error) {
        priceErrorText.setText(error);
        priceErrorText.setVisibility(error != null ? View.VISIBLE : View.GONE);
        // The activated state is on only while an error shows, so the layout's activated-state
        // styling can mark the price field.
        priceLayout.setActivated(error == null ? false : true);
    }

    private void showSpinnerSelectionError(Spinner layoutSpinner) {
        TextView selectedView = (TextView) layoutSpinner.getSelectedView();
        if (selectedView != null) {
            selectedView.setError("");
        }
    }

    public void setOnChangeListener(final OnFormFieldChangeListener onFormFieldChangeListener) {
        // Validation runs on both gaining and losing focus; the boolean is ignored.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onFormFieldChangeListener.onFieldChange(isFormValid());
            }
        };

        // Each view is null-checked because this can run before onCreateView has found the views.
        if (txtPricePerTicket != null) {
            txtPricePerTicket.setOnFocusChangeListener(focusListener);
            txtPricePerTicket.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The currency label is hidden while the field is empty; the hint carries the
                    // symbol then.
                    txtCurrency.setVisibility(editable.toString().isEmpty() ? View.GONE : View.VISIBLE);
                    onFormFieldChangeListener.onFieldChange(isFormValid());
                }
            });
        }

        if (splitTicketsSelector != null) {
            splitTicketsSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Position 0 is the placeholder prompt, so real options start at 1 and map to
                    // formats index position - 1.
                    if (position > 0) {
                        // Child 0 of the spinner is the view showing the current selection,
                        // recolored so that a real choice looks filled in.
                        TextView tv = (TextView) adapterView.getChildAt(0);
                        if (tv != null) {
                            tv.setTextColor(spinnerSelectedColor);
                        }

                        // For example, position 2 maps to splitTicketsFormats.get(1), which is 1.
                        selectedSplitOption = splitTicketsFormats.get(position - 1);
                    } else {
                        TextView tv = (TextView) adapterView.getChildAt(0);
                        if (tv != null) {
                            tv.setTextColor(spinnerUnselectedColor);
                        }
                        selectedSplitOption = -1;
                    }

                    onFormFieldChangeListener.onFieldChange(isFormValid());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    TextView tv = (TextView) adapterView.getChildAt(0);
                    // Unlike onItemSelected, this branch does not null-check the child view.
                    tv.setTextColor(spinnerUnselectedColor);

                    selectedSplitOption = -1;

                    onFormFieldChangeListener.onFieldChange(isFormValid());
                }
            });
        }

        if (listExpiresSelector != null) {
            listExpiresSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    if (position > 0) {
                        TextView tv = (TextView) adapterView.getChildAt(0);
                        if (tv != null) {
                            tv.setTextColor(spinnerSelectedColor);
                        }
                        // For example, position 5 maps to listExpiresFormats.get(4), which is 8.
                        selectedExpireOption = listExpiresFormats.get(position - 1);
                    } else {
                        TextView tv = (TextView) adapterView.getChildAt(0);
                        if (tv != null) {
                            tv.setTextColor(spinnerUnselectedColor);
                        }
                        selectedExpireOption = -1;
                    }

                    onFormFieldChangeListener.onFieldChange(isFormValid());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    TextView tv = (TextView) adapterView.getChildAt(0);
                    tv.setTextColor(spinnerUnselectedColor);

                    selectedExpireOption = -1;

                    onFormFieldChangeListener.onFieldChange(isFormValid());
                }
            });
        }
    }

    private void setUpSpinners() {
        // Index 0 is the prompt, which the selection listeners treat as no choice.
        splitTicketsOptions.add(getActivity().getString(R.string.txt_split_tickets));
        splitTicketsOptions.add(getActivity().getString(R.string.split_option_sell_any));
        splitTicketsOptions.add(getActivity().getString(R.string.split_option_sell_all));
        splitTicketsOptions.add(getActivity().getString(R.string.split_option_sell_only));

        // Split formats, one per option after the placeholder entry
        splitTicketsFormats.add(4);
        // The three codes follow the three options after the prompt, in order.
        splitTicketsFormats.add(1);
        splitTicketsFormats.add(2);

        ArrayAdapter<String> splitAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, splitTicketsOptions);
        splitTicketsSelector.setAdapter(splitAdapter);

        listExpiresOptions.add(getActivity().getString(R.string.txt_listing_expires));
        listExpiresOptions.add(getActivity().getString(R.string.expire_option_one_day_now));
        listExpiresOptions.add(getActivity().getString(R.string.expire_option_one_week_now));
        listExpiresOptions.add(getActivity().getString(R.string.expire_option_one_day_event));
        listExpiresOptions.add(getActivity().getString(R.string.expire_option_one_hour_event));
        listExpiresOptions.add(getActivity().getString(R.string.expire_option_at_start_event));
        listExpiresOptions.add(getActivity().getString(R.string.expire_option_one_hour_start_event));

        // Expiration formats, one per option after the placeholder entry
        listExpiresFormats.add(1);
        // The six codes follow the six expiry options after the prompt, in order.
        listExpiresFormats.add(4);
        listExpiresFormats.add(5);
        listExpiresFormats.add(6);
        listExpiresFormats.add(8);
        listExpiresFormats.add(9);

        ArrayAdapter<String> expiresAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, listExpiresOptions);
        listExpiresSelector.setAdapter(expiresAdapter);
    }

    public float getPricePerTicket() {
        return pricePerTicket;
    }

    public String getMessage() {
        // Returns whatever was typed, possibly an empty string; the message is not validated.
        return txtMessage.getText().toString();
    }

    public int getListExpireOption() {
        return selectedExpireOption;
    }

    public int getSplitOption() {
        return selectedSplitOption;
    }

    private String getCurrencySymbol(String currencyCode) {
        Locale fallbackLocale = Locale.US;
        // An empty or null code falls back to the code held in resources; symbols are rendered for
        // Locale.US, so "USD" gives "$", and an unknown code makes Currency.getInstance throw
        // IllegalArgumentException.
        return TextUtils.isEmpty(currencyCode) ? Currency.getInstance(getResources().getString(R.string.currency_code_US)).getSymbol(fallbackLocale) :
                Currency.getInstance(currencyCode).getSymbol(fallbackLocale);
    }
}
