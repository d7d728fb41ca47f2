/*
 * Turns resale posting items into event tickets, one per posting whose first ticket's status is
 * not "AVAILABLE". Postings with a null or empty ticket list are skipped. The first ticket
 * supplies most fields, and the number of tickets decides between a seat range and single-seat
 * details. The output keeps the input order.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody

internal class TicketPostingMapper {

    fun map(postingItemList: MutableList<TmxPostingDetailsResponseBody.TmxPostingItem>): MutableList<TmxEventTicketsResponseBody.EventTicket> {
        val eventTicketList: MutableList<TmxEventTicketsResponseBody.EventTicket> = mutableListOf()

        postingItemList.forEach { postingItem ->
            postingItem.tickets?.let { itemList ->
                if (itemList.isNotEmpty()) {

                    val firstItem = itemList.first()

                    // Only the first ticket's status is checked; the other tickets in the posting
                    // are not looked at.
                    if ("AVAILABLE" != firstItem?.postingStatus) {
                        val eventTicket = TmxEventTicketsResponseBody.EventTicket().apply {
                            // The posting's id is set first and then replaced by the first
                            // ticket's postingId whenever that is non-null.
                            this.mPostingId = postingItem.postingId
                            this.mPosting = TmxPostingDetailsResponseBody.TmxPostingItem(postingItem)
                            this.mSectionLabel = firstItem.sectionLabel
                            this.mRowLabel = firstItem.rowLabel
                            this.mOrderId = firstItem.orderId
                            this.mTicketType = firstItem.ticketType
                            firstItem.postingId?.let { id -> this.mPostingId = id }
                            this.mTicketPrice = firstItem.ticketPrice
                            this.source = firstItem.mSource
                            this.mTicketId = firstItem.ticketId
                            this.mSeatPostingId = firstItem.seatPostingId

                            // Several tickets in one posting are shown as a seat range
                            (if (itemList.size > 1) itemList else null)?.let {
                                // Uses the first and last tickets' labels as given, without
                                // sorting; seats "5", "6", "7" give "5-7".
                                this.mSeatLabel = "${itemList.first().seatLabel}-${
                                    itemList[it.size - 1].seatLabel
                                }"
                            } ?: run {
                                // Barcode, render and transfer status are copied only when the
                                // posting holds exactly one ticket; for ranges they keep their
                                // defaults.
                                this.mSeatLabel = itemList.first().seatLabel
                                this.barcode = firstItem.barcode
                                this.barcodeUrl = firstItem.barcodeUrl
                                this.mRenderStatus = firstItem.renderStatus
                                this.mTransferStatus = firstItem.transferStatus
                            }

                            // "NOT AVAILABLE" is shown as "POSTED"; other statuses pass through
                            // unchanged, and a null status stays null.
                            mPostingStatus = firstItem.postingStatus?.let { postingStatus ->
                                if ("NOT AVAILABLE" == postingStatus) {
                                    "POSTED"
                                } else {
                                    postingStatus
                                }
                            }
                        }
                        eventTicketList.add(eventTicket)
                    }
                }
            }

        }
        return eventTicketList
    }
}
