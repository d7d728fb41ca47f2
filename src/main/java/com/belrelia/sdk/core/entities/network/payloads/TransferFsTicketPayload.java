package com.belrelia.sdk.core.entities.network.payloads;

public class TransferFsTicketPayload extends BaseFsTicketPayload {
    /**
     * Created with the payload, so the customer setters work in any order.
     */
    private CustomerPayload receivingCustomer = new CustomerPayload();
    private String message;
    private String forwardUserId;

    /**
     * @param message message
     * @return current instance
     */
    public TransferFsTicketPayload setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * @param customerFirstName customer's first name
     * @return current instance
     */
    public TransferFsTicketPayload setCustomerFirstName(String customerFirstName) {
        receivingCustomer.setFirstName(customerFirstName);
        return this;
    }

    /**
     * @param customerLastName customer's last name
     * @return current instance
     */
    public TransferFsTicketPayload setCustomerLastName(String customerLastName) {
        receivingCustomer.setLastName(customerLastName);
        return this;
    }

    /**
     * @param customerEmail customer's email
     * @return current instance
     */
    public TransferFsTicketPayload setCustomerEmail(String customerEmail) {
        receivingCustomer.setEmail(customerEmail);
        return this;
    }

    /**
     * @return transfer message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return recipient's first name
     */
    public String getRecipientFirstName() {
        return receivingCustomer.getFirstName();
    }

    /**
     * @return recipient's last name
     */
    public String getRecipientLastName() {
        return receivingCustomer.getLastName();
    }

    /**
     * @return recipient's email
     */
    public String getRecipientEmail() {
        return receivingCustomer.getEmail();
    }

    /**
     * @param forwardUserId flash seat forward id
     * @return current instance
     */
    public TransferFsTicketPayload setForwardUserId(String forwardUserId) {
        this.forwardUserId = forwardUserId;
        return this;
    }
}
