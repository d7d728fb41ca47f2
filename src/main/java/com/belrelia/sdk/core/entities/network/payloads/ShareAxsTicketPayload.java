/*
 * Extends the AXS ticket payload with a receiving customer, a fulfillment id and a forward user
 * id. Receiver setters write into a CustomerPayload held by the object, and the getters read back
 * from it. Each setter here returns this typed as the subclass. The base setters return
 * BaseAxsTicketPayload, so in a chain these calls must come before any base setter.
 */
package com.belrelia.sdk.core.entities.network.payloads;

public class ShareAxsTicketPayload extends BaseAxsTicketPayload {
    /**
     * Created with the object, so the receiver setters and getters never meet a null customer.
     */
    private CustomerPayload receivingCustomer = new CustomerPayload();
    private String fulfillmentId;
    private String forwardUserId;

    public ShareAxsTicketPayload setFulfillmentId(String fulfillmentId) {
        this.fulfillmentId = fulfillmentId;
        return this;
    }

    public ShareAxsTicketPayload setForwardUserId(String forwardUserId) {
        this.forwardUserId = forwardUserId;
        return this;
    }

    public ShareAxsTicketPayload setReceiverFirstName(String receiverFirstName) {
        receivingCustomer.setFirstName(receiverFirstName);
        return this;
    }

    public ShareAxsTicketPayload setReceiverLastName(String receiverLastName) {
        receivingCustomer.setLastName(receiverLastName);
        return this;
    }

    public ShareAxsTicketPayload setReceiverEmail(String receiverEmail) {
        receivingCustomer.setEmail(receiverEmail);
        return this;
    }

    public String getReceiverFirstName() {
        return receivingCustomer.getFirstName();
    }

    public String getReceiverLastName() {
        return receivingCustomer.getLastName();
    }

    public String getReceiverEmail() {
        return receivingCustomer.getEmail();
    }
}
