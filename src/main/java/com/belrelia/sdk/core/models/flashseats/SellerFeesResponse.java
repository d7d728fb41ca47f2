package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.models.BaseModel;

/** The fees a Flash Seats listing costs its seller, and what the seller gets (GSON). */
public class SellerFeesResponse extends BaseModel {
    private double admissionTax;
    private double connectionFee;
    private double purchasePrice;
    private double salesTaxOnFee;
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
