/*
 * Holds a listing that the seller fills through setters, plus fee figures that only
 * populateSellerFeeDetails sets, since they have no setters. Until that call the five fee fields
 * keep their defaults: 0 for the numbers and null for the connection fee.
 */
package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.models.BaseModel;

import java.util.Date;

/**
 * A listing of Flash Seats seats for sale: its price per ticket, quantity, how it may be split,
 * when it expires, the seller's notes and, once known, the seller's fees and total.
 */
public class TicketListing extends BaseModel {
    /**
     * Stays 0 until setListingId is called, since long fields default to 0.
     */
    private long listingId;
    private Date createdDate;
    private float pricePerTicket;
    private int quantity;
    /**
     * splitFormat and expirationFormat are plain int codes, stored as given with no range check.
     */
    private int splitFormat;
    private int expirationFormat;
    /**
     * Both dates hold the Date objects passed in, not copies, so changing such a Date afterwards
     * changes the listing.
     */
    private Date expirationDate;
    private String sellerNotes;
    private double totalPrice;
    private double purchasePrice;
    /**
     * Kept as a String, unlike the other fees: populateSellerFeeDetails turns the response's
     * double into text, so 3.5 gives "3.5" and 3 gives "3.0".
     */
    private String connectionFee;
    private double salesTaxOnFee;
    private double admissionTax;

    public long getListingId() {
        return listingId;
    }

    public void setListingId(long listingId) {
        this.listingId = listingId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public float getPricePerTicket() {
        return pricePerTicket;
    }

    public void setPricePerTicket(float pricePerTicket) {
        this.pricePerTicket = pricePerTicket;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSplitFormat() {
        return splitFormat;
    }

    public void setSplitFormat(int splitFormat) {
        this.splitFormat = splitFormat;
    }

    public int getExpirationFormat() {
        return expirationFormat;
    }

    public void setExpirationFormat(int expirationFormat) {
        this.expirationFormat = expirationFormat;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getSellerNotes() {
        return sellerNotes;
    }

    public void setSellerNotes(String sellerNotes) {
        this.sellerNotes = sellerNotes;
    }

    /** What the buyer pays in all; 0 until the seller's fees are known. */
    public double getTotalPrice() {
        return totalPrice;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public String getConnectionFee() {
        return connectionFee;
    }

    public double getSalesTaxOnFee() {
        return salesTaxOnFee;
    }

    public double getAdmissionTax() {
        return admissionTax;
    }

    /** Takes the fees the marketplace computed for this listing. */
    public void populateSellerFeeDetails(SellerFeesResponse fees) {
        // Copies each fee from the response and overwrites any earlier figures, so calling it
        // again with new fees replaces them all. A null response throws NullPointerException on
        // the first read, before any field changes.
        totalPrice = fees.getTotalPrice();
        purchasePrice = fees.getPurchasePrice();
        connectionFee = String.valueOf(fees.getConnectionFee());
        salesTaxOnFee = fees.getSalesTaxOnFee();
        admissionTax = fees.getAdmissionTax();
    }
}
