/*
 * Converts the authentication SDK's member types into the login module's MemberInfo and
 * related-account types. Every nullable string becomes an empty string, the display name comes
 * from CommonUtils.getNameString, and fields a source lacks are filled with empty strings, false
 * or null.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils

class DetailsMapper {
    /**
     * Archtics members keep their permission flags, hmacId and doNotSell. Preferred language and
     * global user id are empty, the host-country slot is null, and the last slot holds a country
     * whose id and name default to empty strings.
     */
    fun toArchticsMemberInfo(archticsMember: TMMemberInfo.ArchticsMember): UserInfoManager.MemberInfo {
        // Arguments are positional and must follow the MemberInfo constructor: full name, first,
        // last, email, phone, postal code, preferred language, member id, global user id, hmacId,
        // four permission flags, doNotSell, host country, Archtics country.
        return UserInfoManager.MemberInfo(
            CommonUtils.getNameString(archticsMember.firstName ?: "", archticsMember.lastName ?: ""),
            archticsMember.firstName ?: "",
            archticsMember.lastName ?: "",
            archticsMember.email ?: "",
            archticsMember.phone ?: "",
            archticsMember.postalCode ?: "",
            "",
            archticsMember.memberId ?: "",
            "",
            archticsMember.hmacId,
            archticsMember.canResale,
            archticsMember.canTransfer,
            archticsMember.canRender,
            archticsMember.isTouAcceptanceRequired,
            archticsMember.doNotSell,
            null,
            TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country(
                (archticsMember.country?.countryId ?: ""),
                (archticsMember.country?.name ?: "")
            )
        )
    }

    /**
     * Host members keep globalUserId, hmacId, preferredLang and doNotSell, but all four permission
     * flags are false, the postal code is empty and both country slots are null.
     */
    fun toHostMemberInfo(hostMember: TMMemberInfo.HostMember): UserInfoManager.MemberInfo {
        return UserInfoManager.MemberInfo(
            CommonUtils.getNameString(hostMember.firstName ?: "", hostMember.lastName ?: ""),
            hostMember.firstName ?: "",
            hostMember.lastName ?: "",
            hostMember.email ?: "",
            hostMember.phone ?: "",
            "",
            hostMember.preferredLang ?: "",
            hostMember.memberId ?: "",
            hostMember.globalUserId,
            hostMember.hmacId,
            false,
            false,
            false,
            false,
            hostMember.doNotSell,
            null,
            null
        )
    }

    /**
     * Maps each related account one to one and keeps list order, so an empty input gives an empty
     * list. A null memberId or name becomes an empty string, and isCurrent and isDefault pass
     * through unchanged.
     */
    fun toMemberRelatedAccounts(relatedAccounts: List<TMMemberInfo.MemberRelatedAccount>): List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> {
        return relatedAccounts.map {
            TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount(
                it.memberId?: "",
                it.name?: "",
                it.isCurrent,
                it.isDefault,
            )
        }
    }

    /**
     * LorriLin carries its country only as a name string, so it goes into the host address with a
     * countryId of 0. Every permission flag is false and hmacId is empty.
     */
    fun toLorriLinMemberInfo(lorriLinMember: TMMemberInfo.LorriLinMember): UserInfoManager.MemberInfo {
        return UserInfoManager.MemberInfo(
            CommonUtils.getNameString(lorriLinMember.firstName ?: "", lorriLinMember.lastName ?: ""),
            lorriLinMember.firstName ?: "",
            lorriLinMember.lastName ?: "",
            lorriLinMember.email ?: "",
            lorriLinMember.phone ?: "",
            lorriLinMember.postalCode ?: "",
            "",
            lorriLinMember.memberId ?: "",
            "",
            "",
            false,
            false,
            false,
            false,
            false,
            TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country(
                0,
                (lorriLinMember.country ?: "")
            ),
            null
        )
    }
}
