/*
 * Holds one ticket's event, seat, order, delivery, print and status fields as a flat immutable
 * record.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.Delivery

/**
 * As a data class, equality, hashCode and copy cover every field listed here. Most fields accept
 * null, but mOrderPurchaseDate, mPrintStatus, mPrintEligibility and mOrderSource must be given
 * non-null strings.
 */
internal data class PSDKEventTicket(val mEventId: String?,
                                    val mEventCode: String?,
                                    val mEventName: String?,
                                    val mTicketId: String?,
                                    val mTicketType: String?,
                                    val mSeatLabel: String?,
                                    val mSectionLabel: String?,
                                    val mRowLabel: String?,
                                    val mOrderId: String?,
                                    val mOrderStatus: String?,
                                    val delivery: Delivery?,
                                    val mDeliveryServiceType: String?,
                                    val mTransferStatus: String?,
                                    val mPurchaseDate: String?,
                                    val mOrderPurchaseDate: String,
                                    val mPrintStatus: String,
                                    val mPrintEligibility: String,
                                    val mOrderSource: String,
                                    val mEventCPRStatus: String?
)
