package com.dranotix.tickets.mfa;

/**
 * What the multi-factor validator asks of the signed-in account: the host member's id, or null
 * when none is stored.
 */
public interface ValidatorApi {

    String getMemberId();
}
