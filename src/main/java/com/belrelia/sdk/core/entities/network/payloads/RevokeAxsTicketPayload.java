/*
 * Adds nothing to BaseAxsTicketPayload and only gives the revoke request its own type.
 */
package com.belrelia.sdk.core.entities.network.payloads;

public class RevokeAxsTicketPayload extends BaseAxsTicketPayload {
}
