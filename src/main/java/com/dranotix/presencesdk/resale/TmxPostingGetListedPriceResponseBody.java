/*
 * Holds the listed-price response: Gson maps the JSON keys listing_price, tax, buyer_fees and
 * total onto Price objects. fromJson parses a raw server string and returns null instead of
 * throwing when parsing fails, so callers must check for null.
 */
package com.dranotix.presencesdk.resale;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.dranotix.tickets.util.Log;

public class TmxPostingGetListedPriceResponseBody {

    private static final String TAG = "TmxPostingGetListedPriceResponseBody";
    @SerializedName("listing_price")
    private Price mListingPrice;
    @SerializedName("tax")
    Price mTax;
    @SerializedName("buyer_fees")
    Price mBuyerFees;
    @SerializedName("total")
    public Price mTotal;

    public Price getListedPrice() {
        return mListingPrice;
    }

    public static TmxPostingGetListedPriceResponseBody fromJson(final String serverResponse) {
        final Gson gson = new GsonBuilder().create();
        TmxPostingGetListedPriceResponseBody response = null;
        try {
            response = gson.fromJson(serverResponse, TmxPostingGetListedPriceResponseBody.class);
        } catch (JsonSyntaxException | IllegalStateException e) {
            Log.e(TAG, "GetListedPriceResponseBody: "
                    + "JSON parsing exception:" + e.getMessage()
                    + "  (" + serverResponse + ")");
        }
        return response;
    }

    public static final class Price {
        @SerializedName("amount")
        public String mAmount;
        @SerializedName("currency")
        String mCurrency;

        /**
         * Gson uses this no-argument constructor and fills mAmount and mCurrency by field name;
         * the amount stays a string as sent.
         */
        Price() {
            // Instantiated by Gson
        }
    }
}
