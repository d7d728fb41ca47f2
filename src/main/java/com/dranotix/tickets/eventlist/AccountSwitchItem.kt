/*
 * Holds the display fields for one account-switch entry; each is optional, and
 * memberRelatedAccount defaults to a newly constructed MemberRelatedAccount.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.login.TmxAccountDetailsResponseBody

data class AccountSwitchItem(
    val nickname: String? = null,
    val email: String? = null,
    val name: String? = null,
    val accountId: String? = null,
    val phone: String? = null,
    val memberRelatedAccount: TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount =
        TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount()
)
