package com.zenritor.android.model;

import unnamed.pr;
import unnamed.xq;

/**
 * This is the user info
 */
public class UserInfo {
	private String name;
	private String email;
	private String phone;

	private String nonce;

	private String orderId;
	private String eventId;
	private String userAccountId;

	private TicketSystem ticketSystem;
	/**
	 * Defaults to STRIPE only for the no-arg constructor and the setters; every other constructor
	 * overwrites it, possibly with null.
	 */
	private PaymentProcessor paymentProcessor = PaymentProcessor.STRIPE;
	private String paymentProcessorUserId;

	/**
	 * @return This user's email address
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return The event ID specified for this user
	 */
	public String getEventId() {
		return eventId;
	}

	/**
	 * @return This name specified for this user
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return The nonce that was specified for this user
	 */
	public String getNonce() {
		return nonce;
	}

	/**
	 * @return The order ID for this user
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @return The user's selected payment processor
	 */
	public PaymentProcessor getPaymentProcessor() {
		return paymentProcessor;
	}

	/**
	 * @return The payment processor user ID for the device
	 */
	public String getPaymentProcessorUserId() {
		return paymentProcessorUserId;
	}

	/**
	 * @return This user's phone number
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return The ticket system selected by the user
	 */
	public TicketSystem getTicketSystem() {
		return ticketSystem;
	}

	/**
	 *  @return The user's account ID, or "-" in its place when pr.e holds for xq.c() but not for the account ID
	 */
	public String getUserAccountId() {
		// The stored value is returned unchanged except when pr.e holds for xq.c() but not for
		// userAccountId; then "-" is sent instead.
		if (pr.e(xq.c()) && !pr.e(userAccountId)) {
			return "-";
		}
		return userAccountId;
	}

	/**
	 * This sets the email for the given user.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * This sets the event ID.
	 */
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	/**
	 * This sets the name for the user.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This sets the nonce for the user
	 */
	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	/**
	 * This sets the order ID.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * This sets the user's payment processor
	 */
	public void setPaymentProcessor(PaymentProcessor paymentProcessor) {
		this.paymentProcessor = paymentProcessor;
	}

	/**
	 * This sets the user's payment processor user ID
	 */
	public void setPaymentProcessorUserId(String paymentProcessorUserId) {
		this.paymentProcessorUserId = paymentProcessorUserId;
	}

	/**
	 * This sets the phone number for the user
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * This sets the ticket system to be used by the user
	 */

	public void setTicketSystem(TicketSystem ticketSystem) {
		this.ticketSystem = ticketSystem;
	}

	/**
	 * This sets the user's account ID.
	 */
	public void setUserAccountId(String userAccountId) {
		this.userAccountId = userAccountId;
	}

	/**
	 * This creates a UserInfo object by specifying the user's name, email, phone number, payment processor, and payment processor
	 * ID
	 */
	public UserInfo(String name, String email, String phone, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.name = name;
		this.email = email;
		this.phone = phone;

		setPaymentInformation(paymentProcessor, paymentProcessorUserId);
	}

	/**
	 * This creates a UserInfo object by specifying the user's orderID, eventID, accountId, ticket system, payment processor, and payment
	 * processor user Id
	 */
	public UserInfo(String orderId, String eventId, String userAccountId, TicketSystem ticketSystem, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.orderId = orderId;
		this.eventId = eventId;
		this.userAccountId = userAccountId;
		this.ticketSystem = ticketSystem;

		setPaymentInformation(paymentProcessor, paymentProcessorUserId);
	}

	/**
	 * This creates a UserInfo object by specifying the user's name, email, phone number, orderID, eventID, accountId, ticket system, payment processor, and payment
	 * processor user ID
	 */
	public UserInfo(String name, String email, String phone, String orderId, String eventId, String userAccountId, TicketSystem ticketSystem, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.name = name;
		this.email = email;
		this.phone = phone;

		this.orderId = orderId;
		this.eventId = eventId;
		this.userAccountId = userAccountId;
		this.ticketSystem = ticketSystem;

		setPaymentInformation(paymentProcessor, paymentProcessorUserId);
	}

	/**
	 * Leaves every field null except paymentProcessor, which keeps its STRIPE default.
	 */
	public UserInfo() {
	}

	/**
	 * Shared by all argument constructors so payment processor and its user ID are always set
	 * together.
	 */
	private void setPaymentInformation(PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.paymentProcessor = paymentProcessor;
		this.paymentProcessorUserId = paymentProcessorUserId;
	}
}
