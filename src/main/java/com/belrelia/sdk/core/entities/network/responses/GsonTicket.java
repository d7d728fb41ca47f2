/*
 * Gson fills this ticket from a JSON payload, using each @SerializedName key or, where there is
 * none, the field's own name. The getters flatten nested sections (barcode, fulfillment,
 * forwarding, resale, transfer, refund, offer listing) into flat ticket properties for
 * TicketContainer. Any section may be missing from the payload. Readers therefore either
 * null-check and return a default (false, 0, "" or null), or go through getBarcode/getFulfillment,
 * which create and keep an empty section on first use. Setters build the same nested objects, so a
 * ticket assembled in code reads back like a parsed one. Barcode status ids drive the availability
 * and forwarding checks, and rendered ticket data is decoded into a Bitmap on demand.
 */
package com.belrelia.sdk.core.entities.network.responses;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.models.AXSTicket;
import com.belrelia.sdk.core.models.BaseModel;
import com.belrelia.sdk.core.models.TicketContainer;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Ticket DTO to cater to GSON parsing.
 */
public class GsonTicket extends BaseModel implements TicketContainer {
    /**
     * No annotation, so Gson matches the JSON key "id"; getId and getTicketId both return it, and
     * setId and setTicketId both write it.
     */
    private String id;
    @SerializedName("state")
    private String ticketState;
    /**
     * Read by both getSection and getSeatSection, so the two always agree.
     */
    @SerializedName("section")
    private String seatSection;
    @SerializedName("primarySeatId")
    private Integer primarySeatId;
    @SerializedName("seatAttributes")
    private String seatAttributes;
    /**
     * Returned by both getSeat and getSeatNumber.
     */
    @SerializedName("number")
    private String seatNumber;
    /**
     * Returned by both getRow and getSeatRow.
     */
    @SerializedName("row")
    private String seatRow;
    @SerializedName("externalSeatInfo1")
    private String externalSeatInfo1;
    @SerializedName("externalSeatInfo2")
    private String externalSeatInfo2;
    @SerializedName("description")
    private String seatDescription;
    @SerializedName("seatId")
    private Integer seatId;
    @SerializedName("fulfillment")
    private Fulfillment fulfillment;
    @SerializedName("transferInformation")
    private TransferInformation transferInformation;
    @SerializedName("resaleInformation")
    private ResaleInformation resaleInformation;
    @SerializedName("sectionPrintDescription")
    private String sectionPrintDescription;
    @SerializedName("seatNeighborhood")
    private String neighborhood;
    @SerializedName("rowPrintDescription")
    private String rowPrintDescription;
    /**
     * Exposed twice, through getPriceCodeDescription and getSectionPriceCodeDescription.
     */
    @SerializedName("priceCodePrintDescription")
    private String priceCodeDescription;
    /**
     * Fields from here on without an annotation are matched by Gson on their exact field names.
     */
    private String fulfillmentId;
    private String lastScannedDate;
    private String name;
    private String primaryOrderId;
    private String primarySeatGroupId;
    /**
     * May still be null after parsing; reads go through getBarcode(), while setBarcode and a few
     * setters create or replace it directly.
     */
    private Barcode barcode;
    private ForwardInformation forwardInformation;
    private OfferListing offerListing;
    @SerializedName("refund")
    private Refund refund;
    /**
     * A primitive, so an absent key leaves it false; isSendable needs it to be true.
     */
    private boolean barcodeIsValid;
    private String flashBarcode;
    /**
     * The boxed price and number fields below stay null when the key is absent, unlike the
     * primitive flags.
     */
    private Double unitPriceNet;
    private Integer itemNumber;
    private Double minAskPrice;
    private Double maxAskPrice;
    /**
     * Declared as Object so the payload may carry either a number or a boolean; isGA() accepts a
     * number equal to 1 or a Boolean true, and anything else, including null, reads as false.
     */
    private Object isGA;


    /**
     * Returns a valid barcode model - auto initializes the underlying model, if required.
     *
     * @return barcode model.
     */
    private Barcode getBarcode() {
        // The new empty Barcode is stored, not just returned, so setters that write through this
        // getter keep their values. Reads also see a stable object: statusId 0 and null strings
        // until something is set.
        if (barcode == null) {
            barcode = new Barcode();
        }

        return barcode;
    }

    /**
     * Returns a valid fulfillment model - auto initializes the underlying model, if required.
     *
     * @return fulfillment model.
     */
    private Fulfillment getFulfillment() {
        // An absent fulfillment section reads every flag as false, and the created object is kept
        // so later setters update it.
        if (fulfillment == null) {
            fulfillment = new Fulfillment();
        }

        return fulfillment;
    }

    /**
     * Checks to see if the current ticket can be revoked.
     *
     * @return true if the ticket can be revoked.
     */
    public boolean canRevoke() {
        // Accepts either forwarded status, compared as ints through getVal(); isRevokable below
        // accepts only Forwarded.
        return (getBarcodeStatusId() == BarcodeStatus.Forwarded.getVal())
                || (getBarcodeStatusId() == BarcodeStatus.FSForwarded.getVal());
    }

    /**
     * Returns forwarded customer email address.
     *
     * @return email address of forwarded customer.
     */
    public String getBarcodeForwardedEmail() {
        // getCustomer() creates an empty Customer when none exists, so this returns null rather
        // than throwing. As a side effect, the barcode and customer objects now exist.
        return getBarcode().getCustomer().email;
    }

    /**
     * Returns first name of forwarded customer.
     *
     * @return first name of forwarded customer.
     */
    public String getBarcodeForwardedFirstName() {
        return getBarcode().getCustomer().firstName;
    }

    /**
     * Returns last name of forwarded customer.
     *
     * @return last name of forwarded customer.
     */
    public String getBarcodeForwardedLastName() {
        return getBarcode().getCustomer().lastName;
    }

    /**
     * Returns original customer name for the ticket.
     *
     * @return name of the customer.
     */
    public String getBarcodeOriginalCustomerName() {
        return getBarcode().originalCustomerName;
    }

    /**
     * Returns status of the barcode.
     *
     * @return {@link BarcodeStatus}
     */
    public String getBarcodeStatus() {
        // A missing status string falls back to the string form of BarcodeStatus.Unknown, so
        // callers never receive null here.
        String status = getBarcode().status;
        if (status == null) status = BarcodeStatus.Unknown.toString();

        return status;
    }

    /**
     * Returns int representation of the barcode status.
     */
    public int getBarcodeStatusId() {
        // An int field, so a ticket without a barcode reports 0.
        return getBarcode().statusId;
    }

    public String getBarcodeValue() {
        return getBarcode().getBarcodeValue();
    }

    public boolean getCanSell() {
        // A missing resale section means the ticket cannot be sold.
        if (resaleInformation == null) return false;

        return resaleInformation.isResaleAllowed;
    }

    public boolean getCanTransfer() {
        if (transferInformation == null) return false;

        return transferInformation.isTransferAllowed;
    }

    public boolean getDonateAllowed() {
        // Short-circuits, so a missing refund section yields false without touching its fields.
        return refund != null && refund.allowDonate;
    }

    public String getExternalSeatInfo() {
        return externalSeatInfo1;
    }

    public String getExternalSeatInfo2() {
        return externalSeatInfo2;
    }

    public String getFlashBarcode() {
        return flashBarcode;
    }

    public boolean getForwardAllowed() {
        if (forwardInformation == null) return false;

        return forwardInformation.forwardAllowed;
    }

    /**
     * Returns the customer's email address.
     *
     * @return empty-able string.
     */
    public String getForwardEmail() {
        // Returns "" only when the section or the customer is missing; a customer whose email is
        // null still returns null. The same holds for the three getters below.
        if ((forwardInformation == null) || (forwardInformation.forwardedToCustomer == null)) return "";

        return forwardInformation.forwardedToCustomer.email;
    }

    /**
     * Returns the customer's first name.
     *
     * @return empty-able string.
     */
    public String getForwardFirstName() {
        if ((forwardInformation == null) || (forwardInformation.forwardedToCustomer == null)) return "";

        return forwardInformation.forwardedToCustomer.firstName;
    }

    /**
     * Returns the customer's last name.
     *
     * @return empty-able string.
     */
    public String getForwardLastName() {
        if ((forwardInformation == null) || (forwardInformation.forwardedToCustomer == null)) return "";

        return forwardInformation.forwardedToCustomer.lastName;
    }

    /**
     * Returns the customer's message.
     *
     * @return empty-able string.
     */
    public String getForwardMessage() {
        if ((forwardInformation == null) || (forwardInformation.forwardedToCustomer == null)) return "";

        return forwardInformation.forwardedToCustomer.message;
    }

    /**
     * Returns fulfillment Id of the ticket.
     *
     * @return fulfillmentId, null if absent.
     */
    public String getFulfillmentId() {
        return fulfillmentId;
    }

    /**
     * Returns the current ticket ID.
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    public Integer getItemNumber() {
        return itemNumber;
    }

    public String getLastScannedDate() {
        return lastScannedDate;
    }

    public long getListingId() {
        // 0 stands for "no listing", covering both a missing listing and a listing without an id;
        // otherwise the Long is unboxed.
        if ((offerListing == null) || (offerListing.listingId == null)) return 0;

        return offerListing.listingId;
    }

    public Double getMaxAskPrice() {
        return maxAskPrice;
    }

    public Double getMinAskPrice() {
        return minAskPrice;
    }

    public String getName() {
        return name;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public OfferListing getOfferListing() {
        return offerListing;
    }

    public String getPriceCodeDescription() {
        return priceCodeDescription;
    }

    public String getPrimaryOrderId() {
        return primaryOrderId;
    }

    public String getPrimarySeatGroupId() {
        return primarySeatGroupId;
    }

    public Integer getPrimarySeatId() {
        return primarySeatId;
    }

    public boolean getRefundAllowed() {
        return refund != null && refund.allowRefund;
    }

    public Date getRefundDeadlineDate() {
        // Yields null if either the refund section or its deadline wrapper is absent. The date
        // comes from the "scalar" field nested under "RefundDeadlineDateUTC".
        return (refund != null && refund.refundDeadlineDate != null) ? refund.refundDeadlineDate.refundDeadlineDateTime : null;
    }

    public AXSTicket.Refund.Status getRefundStatus() {
        if (refund == null)
            return AXSTicket.Refund.Status.Unknown;

        // Converts the numeric status id through the Status companion's parse; only a missing
        // refund section maps directly to Unknown.
        return AXSTicket.Refund.Status.Companion.parse(refund.refundStatusId);
    }

    public int getRefundStatusCode() {
        // Returns 0 when there is no refund section, which callers cannot tell apart from a parsed
        // status id of 0.
        if (refund == null)
            return 0;

        return refund.refundStatusId;
    }

    public String getRow() {
        return seatRow;
    }

    public String getRowPrintDescription() {
        return rowPrintDescription;
    }

    public String getSeat() {
        return seatNumber;
    }

    public String getSeatAttributes() {
        return seatAttributes;
    }

    public String getSeatDescription() {
        return seatDescription;
    }

    public Integer getSeatId() {
        return seatId;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public String getSeatSection() {
        return seatSection;
    }

    public String getSection() {
        return seatSection;
    }

    public String getSectionPriceCodeDescription() {
        return priceCodeDescription;
    }

    public String getSectionPrintDescription() {
        return sectionPrintDescription;
    }

    public String getTicketId() {
        return id;
    }

    public String getTicketImageData() {
        // Barcode.getTicketImage creates empty mobile data when none is present, so this returns
        // null instead of throwing.
        return getBarcode().getTicketImage();
    }

    /** The rendered ticket (its image data, base64), or null without one. */
    public Bitmap getTicketImage() {
        String data = getTicketImageData();
        // Null and empty data both give null, before any decoding is attempted.
        if (data == null || data.isEmpty()) return null;
        // Base64.decode with DEFAULT accepts standard base64, including line breaks, and throws
        // IllegalArgumentException on malformed input.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image, so callers must
        // handle null even with data present.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public String getTicketState() {
        return ticketState;
    }

    public long getTransferActionId() {
        // 0 means no transfer action recorded, whether the forwarding section or its id is
        // missing.
        if ((forwardInformation == null) || (forwardInformation.transferActionId == null)) return 0;

        return forwardInformation.transferActionId;
    }

    public Double getUnitPriceNet() {
        return unitPriceNet;
    }

    public boolean isAvailable() {
        return getBarcodeStatusId() == BarcodeStatus.Available.getVal();
    }

    /**
     * Returns true if the current barcode is valid.
     */
    public boolean isBarcodeValid() {
        return barcodeIsValid;
    }

    public boolean isDeliveryDelayed() {
        return getFulfillment().deliveryDelayed;
    }

    public boolean isETicket() {
        return getFulfillment().isETicket;
    }

    public boolean isFlashTicket() {
        return getFulfillment().isFlashSeat;
    }

    public boolean isGA() {
        // A number equal to 1 means general admission; 0 or any other number is false.
        if (isGA instanceof Number) {
            // Comparing doubleValue() accepts any Number subtype parsing produces: 1, 1L and 1.0
            // are true, while 0 and 0.5 are false.
            return (((Number) isGA).doubleValue() == 1);
        } else if (isGA instanceof Boolean) {
            // A Boolean's string is "true" or "false", so parseBoolean returns its value
            // unchanged.
            return (Boolean.parseBoolean(isGA.toString()));
        }

        return false;
    }

    public boolean isRevokable() {
        return getBarcodeStatusId() == BarcodeStatus.Forwarded.getVal();
    }

    public boolean isSendable() {
        // Every condition must hold: forwarding allowed, status equal to Available, no original
        // customer name, a fulfillment id present, and barcodeIsValid set. Evaluation stops at the
        // first false one.
        return (getForwardAllowed() && (getBarcodeStatusId() == BarcodeStatus.Available.ordinal())
                && (getBarcodeOriginalCustomerName() == null) && (getFulfillmentId() != null) && isBarcodeValid());
    }

    public void setBarcode(String value, String status, int statusId) {
        // Replaces the whole barcode, discarding any customer, original customer name and rendered
        // ticket data set earlier. Call this before the other barcode setters.
        barcode = new Barcode();
        barcode.value = value;
        barcode.status = status;
        barcode.statusId = statusId;
    }

    public void setBarcodeForwardedEmail(String email) {
        getBarcode().getCustomer().email = email;
    }

    public void setBarcodeForwardedFirstName(String firstName) {
        getBarcode().getCustomer().firstName = firstName;
    }

    public void setBarcodeForwardedLastName(String lastName) {
        getBarcode().getCustomer().lastName = lastName;
    }

    public void setBarcodeIsValid(boolean barcodeIsValid) {
        this.barcodeIsValid = barcodeIsValid;
    }

    public void setBarcodeOriginalCustomerName(String originalCustomerName) {
        // Creates the barcode here directly, with the same effect as going through getBarcode().
        if (barcode == null) {
            barcode = new Barcode();
        }

        barcode.originalCustomerName = originalCustomerName;
    }

    public void setBarcodeStatus(String status) {
        getBarcode().status = status;
    }

    public void setBarcodeStatusId(int statusId) {
        getBarcode().statusId = statusId;
    }

    public void setCanSell(boolean isResaleAllowed) {
        // Creates the section on demand, so getCanSell then returns exactly this value.
        if (resaleInformation == null) {
            resaleInformation = new ResaleInformation();
        }

        resaleInformation.isResaleAllowed = isResaleAllowed;
    }

    public void setCanTransfer(boolean isTransferAllowed) {
        if (transferInformation == null) {
            transferInformation = new TransferInformation();
        }

        transferInformation.isTransferAllowed = isTransferAllowed;
    }

    public void setExternalSeatInfo1(String externalSeatInfo1) {
        this.externalSeatInfo1 = externalSeatInfo1;
    }

    public void setExternalSeatInfo2(String externalSeatInfo2) {
        this.externalSeatInfo2 = externalSeatInfo2;
    }

    public void setFlashBarcode(String flashBarcode) {
        this.flashBarcode = flashBarcode;
    }

    public void setForwardAllowed(boolean forwardAllowed) {
        if (forwardInformation == null) {
            forwardInformation = new ForwardInformation();
        }

        forwardInformation.forwardAllowed = forwardAllowed;
    }

    public void setForwardInformation(ForwardInformation forwardInformation) {
        // Replaces the whole section; passing null makes the forwarding getters fall back to
        // false, "" and 0.
        this.forwardInformation = forwardInformation;
    }

    public void setFulfillmentId(String fulfillmentId) {
        this.fulfillmentId = fulfillmentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeliveryDelayed(boolean isDeliveryDelayed) {
        // Same lazy creation as getFulfillment(); the other two fulfillment flags keep their
        // current values.
        if (fulfillment == null) {
            fulfillment = new Fulfillment();
        }

        fulfillment.deliveryDelayed = isDeliveryDelayed;
    }

    public void setIsETicket(boolean isETicket) {
        if (fulfillment == null) {
            fulfillment = new Fulfillment();
        }

        fulfillment.isETicket = isETicket;
    }

    public void setIsFlashSeat(boolean isFlashSeat) {
        if (fulfillment == null) {
            fulfillment = new Fulfillment();
        }

        fulfillment.isFlashSeat = isFlashSeat;
    }

    /**
     * Stored as a Boolean, which isGA() accepts alongside the number form from parsing.
     */
    public void setIsGA(boolean isGA) {
        this.isGA = isGA;
    }

    public void setItemNumber(Integer itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setLastScannedDate(String lastScannedDate) {
        this.lastScannedDate = lastScannedDate;
    }

    public void setListingId(Long listingId) {
        // A newly created listing keeps default values in all its other fields; an existing
        // listing only has its id overwritten.
        if (offerListing == null) {
            offerListing = new OfferListing();
        }

        offerListing.listingId = listingId;
    }

    public void setMaxAskPrice(Double maxAskPrice) {
        this.maxAskPrice = maxAskPrice;
    }

    public void setMinAskPrice(Double minAskPrice) {
        this.minAskPrice = minAskPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setOfferListing(OfferListing offerListing) {
        this.offerListing = offerListing;
    }

    public void setPriceCodeDescription(String priceCodeDescription) {
        this.priceCodeDescription = priceCodeDescription;
    }

    public void setPrimaryOrderId(String primaryOrderId) {
        this.primaryOrderId = primaryOrderId;
    }

    public void setPrimarySeatId(Integer primarySeatId) {
        this.primarySeatId = primarySeatId;
    }

    public void setRefund(AXSTicket.Refund ticketRefund) {
        // A null argument leaves any existing refund untouched rather than clearing it.
        if (ticketRefund == null) return;

        // Existing refund and deadline objects are reused and overwritten in place, so their
        // fields never mix in stale data.
        if (refund == null) {
            refund = new Refund();
        }

        if (refund.refundDeadlineDate == null) {
            refund.refundDeadlineDate = new RefundDeadlineDate();
        }

        refund.refundStatusId = ticketRefund.getCode();
        refund.allowRefund = ticketRefund.getAllowRefund();
        refund.allowDonate = ticketRefund.getAllowDonate();
        // Copies the deadline's date into the nested wrapper that getRefundDeadlineDate reads.
        refund.refundDeadlineDate.refundDeadlineDateTime = ticketRefund.getDeadline().getDate();
    }

    public void setRenderedTicketData(String ticketImage) {
        if (barcode == null) {
            barcode = new Barcode();
        }

        // Only creates the mobile data when it is missing, so other barcode fields set earlier
        // survive.
        if (barcode.mobileTicket == null) {
            barcode.mobileTicket = new Barcode.MobileData();
        }

        barcode.mobileTicket.renderedTicketData = ticketImage;
    }

    public void setRowPrintDescription(String rowPrintDescription) {
        this.rowPrintDescription = rowPrintDescription;
    }

    public void setSeatAttributes(String seatAttributes) {
        this.seatAttributes = seatAttributes;
    }

    public void setSeatDescription(String seatDescription) {
        this.seatDescription = seatDescription;
    }

    public void setSeatId(Integer seatId) {
        this.seatId = seatId;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public void setSeatSection(String seatSection) {
        this.seatSection = seatSection;
    }

    public void setSectionPrintDescription(String sectionPrintDescription) {
        this.sectionPrintDescription = sectionPrintDescription;
    }

    public void setTicketId(String id) {
        this.id = id;
    }

    // inner models
    class ResaleInformation {
        /**
         * The JSON key "resaleAllowed" maps to this flag, which defaults to false when absent.
         */
        @SerializedName("resaleAllowed")
        boolean isResaleAllowed;
    }

    class TransferInformation {
        @SerializedName("transferAllowed")
        boolean isTransferAllowed;
    }

    /**
     * Read and written only through the enclosing ticket; every flag defaults to false.
     */
    private class Fulfillment {
        @SerializedName("deliveryDelayed")
        boolean deliveryDelayed;
        @SerializedName("isETicket")
        boolean isETicket;
        @SerializedName("isFlashSeat")
        boolean isFlashSeat;
    }

    /**
     * Refund keys are capitalised in the payload, unlike the other ticket keys.
     */
    private class Refund {
        @SerializedName("RefundDeadlineDateUTC")
        private RefundDeadlineDate refundDeadlineDate;
        @SerializedName("RefundStatusId")
        private int refundStatusId;
        @SerializedName("AllowRefund")
        public boolean allowRefund;
        @SerializedName("AllowDonate")
        public boolean allowDonate;
    }

    private class RefundDeadlineDate {

        /**
         * Gson parses this Date from the nested "scalar" value.
         */
        @SerializedName("scalar")
        private Date refundDeadlineDateTime;
    }

    /**
     * Gson fills these fields by their own names; forwardedToCustomer backs the getForward*
     * getters and transferActionId backs getTransferActionId.
     */
    public class ForwardInformation {
        private boolean forwardAllowed;
        private Customer forwardedToCustomer;
        private Long transferActionId;
        private boolean wasForwarded;

        public void setCustomer(String firstName, String lastName,
                                String email, String message) {
            // Each call builds a fresh Customer, so any earlier recipient fields are replaced
            // rather than merged.
            forwardedToCustomer = new Customer();

            forwardedToCustomer.firstName = firstName;
            forwardedToCustomer.lastName = lastName;
            forwardedToCustomer.email = email;
            forwardedToCustomer.message = message;
        }

        public void setTransferActionId(Long transferActionId) {
            this.transferActionId = transferActionId;
        }
    }

    /**
     * Its customer and mobile data are created lazily by the getters below, so the ticket's
     * barcode readers never hit a null nested object.
     */
    public static class Barcode {
        private Customer customer;
        private MobileData mobileTicket;
        private String originalCustomerName;
        private String status;
        private int statusId;
        private String value;

        /**
         * Read through getBarcodeValue on the ticket; setBarcode is the only ticket method shown
         * that assigns it.
         */
        String getBarcodeValue() {
            return value;
        }

        Customer getCustomer() {
            if (customer == null) {
                customer = new Customer();
            }

            return customer;
        }

        MobileData getMobileData() {
            if (mobileTicket == null) {
                mobileTicket = new MobileData();
            }

            return mobileTicket;
        }

        /**
         * Goes through getMobileData(), so reading creates and keeps an empty MobileData when none
         * was parsed.
         */
        String getTicketImage() {
            return getMobileData().renderedTicketData;
        }

        public static class MobileData {
            private String dataMimeType;
            private String renderedTicketData;
        }
    }

    /**
     * The same type serves the barcode's forwarded customer and ForwardInformation's recipient,
     * but they are separate instances and are not kept in sync.
     */
    public static class Customer {
        private String email;
        private long externalCustomerID;
        private String firstName;
        private String lastName;
        private String message;
        private long userId;
    }

    /**
     * listingId is a Long, so an absent id stays null, which the ticket's getListingId turns into
     * 0.
     */
    public static class OfferListing {
        private DateWrapper createdDateTime;
        private int expirationFormat;
        private DateWrapper expireDateTime;
        private Long listingId;
        private float pricePerTicket;
        private int quantity;
        private String sellerNotes;
        private int splitFormat;

        public DateWrapper getCreatedDateTime() {
            return createdDateTime;
        }

        public int getExpirationFormat() {
            return expirationFormat;
        }

        public DateWrapper getExpireDateTime() {
            return expireDateTime;
        }

        public Long getListingId() {
            return listingId;
        }

        public float getPricePerTicket() {
            return pricePerTicket;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSellerNotes() {
            return sellerNotes;
        }

        public int getSplitFormat() {
            return splitFormat;
        }

        public void setCreatedDateTime(DateWrapper createdDateTime) {
            this.createdDateTime = createdDateTime;
        }

        public void setExpirationFormat(int expirationFormat) {
            this.expirationFormat = expirationFormat;
        }

        public void setExpireDateTime(DateWrapper expireDateTime) {
            this.expireDateTime = expireDateTime;
        }

        public void setListingId(Long listingId) {
            this.listingId = listingId;
        }

        public void setPricePerTicket(float pricePerTicket) {
            this.pricePerTicket = pricePerTicket;
        }

        /**
         * The int overload widens to float, so 25 is stored as 25.0f.
         */
        public void setPricePerTicket(int pricePerTicket) {
            this.pricePerTicket = pricePerTicket;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSellerNotes(String sellerNotes) {
            this.sellerNotes = sellerNotes;
        }

        public void setSplitFormat(int splitFormat) {
            this.splitFormat = splitFormat;
        }
    }

    /**
     * Wraps a nullable Long timestamp used for a listing's created and expiry times; it stays null
     * when the payload omits it.
     */
    public static class DateWrapper {
        private Long timestamp;

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
