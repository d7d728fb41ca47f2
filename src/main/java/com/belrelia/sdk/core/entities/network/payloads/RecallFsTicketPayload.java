/*
 * Adds nothing to BaseFsTicketPayload and only gives the recall request its own type.
 */
package com.belrelia.sdk.core.entities.network.payloads;

public class RecallFsTicketPayload extends BaseFsTicketPayload {
}
