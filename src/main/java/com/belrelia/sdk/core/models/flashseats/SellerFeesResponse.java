/*
 * Holds a seller-fee answer that GSON fills by matching each field's SerializedName key. The
 * fields have no setters, so GSON sets them. A key missing from the JSON leaves its field at 0.0.
 * TicketListing.populateSellerFeeDetails copies these figures into a listing.
 */
package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.models.BaseModel;
import com.google.gson.annotations.SerializedName;

/** The fees a Flash Seats listing costs its seller, and what the seller gets (GSON). */
public class SellerFeesResponse extends BaseModel {
    @SerializedName("AdmissionTax")
    private double admissionTax;
    /**
     * Read here as a number, but TicketListing keeps it as the String from String.valueOf, so 2.5
     * becomes "2.5".
     */
    @SerializedName("ConnectionFee")
    private double connectionFee;
    @SerializedName("PurchasePrice")
    private double purchasePrice;
    @SerializedName("SalesTaxOnFee")
    private double salesTaxOnFee;
    @SerializedName("TotalPrice")
    private double totalPrice;

    public double getAdmissionTax() {
        return admissionTax;
    }

    public double getConnectionFee() {
        return connectionFee;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public double getSalesTaxOnFee() {
        return salesTaxOnFee;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
