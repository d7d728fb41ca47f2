package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils

/**
 * Maps auth SDK member records into the login layer's MemberInfo. Missing strings become empty
 * strings rather than null.
 */
class DetailsMapper {
    /**
     * Only the Archtics mapping copies the resale, transfer and render permissions and the TOU
     * flag from the source, and it fills the Archtics country.
     */
    fun toArchticsMemberInfo(archticsMember: TMMemberInfo.ArchticsMember): UserInfoManager.MemberInfo {
        return UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(archticsMember.firstName ?: "", archticsMember.lastName ?: ""),
            firstName = archticsMember.firstName ?: "",
            lastName = archticsMember.lastName ?: "",
            email = archticsMember.email ?: "",
            phone = archticsMember.phone ?: "",
            postalCode = archticsMember.postalCode ?: "",
            preferredLang = "",
            memberId = archticsMember.memberId ?: "",
            globalUserId = "",
            hmacId = archticsMember.hmacId,
            canResale = archticsMember.canResale,
            canTransfer = archticsMember.canTransfer,
            canRender = archticsMember.canRender,
            touAcceptanceRequired = archticsMember.isTouAcceptanceRequired,
            doNotSell = archticsMember.doNotSell,
            hostAddress = null,
            archticsAddress = TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country(
                countryId = (archticsMember.country?.countryId ?: ""),
                name = (archticsMember.country?.name ?: "")
            )
        )
    }

    /**
     * Host members get no postal code and no country. Resale, transfer, render and TOU are always
     * false here, while doNotSell comes from the source.
     */
    fun toHostMemberInfo(hostMember: TMMemberInfo.HostMember): UserInfoManager.MemberInfo {
        return UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(hostMember.firstName ?: "", hostMember.lastName ?: ""),
            firstName = hostMember.firstName ?: "",
            lastName = hostMember.lastName ?: "",
            email = hostMember.email ?: "",
            phone = hostMember.phone ?: "",
            postalCode = "",
            preferredLang = hostMember.preferredLang ?: "",
            memberId = hostMember.memberId ?: "",
            globalUserId = hostMember.globalUserId,
            hmacId = hostMember.hmacId,
            canResale = false,
            canTransfer = false,
            canRender = false,
            touAcceptanceRequired = false,
            doNotSell = hostMember.doNotSell,
            hostAddress = null,
            archticsAddress = null
        )
    }

    /**
     * Maps one to one and keeps the order. An empty list gives an empty list.
     */
    fun toMemberRelatedAccounts(relatedAccounts: List<TMMemberInfo.MemberRelatedAccount>): List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> {
        return relatedAccounts.map {
            TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount(
                memberId = it.memberId?: "",
                name = it.name?: "",
                isCurrent = it.isCurrent,
                isDefault = it.isDefault,
            )
        }
    }

    /**
     * LorriLin carries its country only as a name string, so it goes into the host address with a
     * countryId of 0. Every permission flag is false and hmacId is empty.
     */
    fun toLorriLinMemberInfo(lorriLinMember: TMMemberInfo.LorriLinMember): UserInfoManager.MemberInfo {
        return UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(lorriLinMember.firstName ?: "", lorriLinMember.lastName ?: ""),
            firstName = lorriLinMember.firstName ?: "",
            lastName = lorriLinMember.lastName ?: "",
            email = lorriLinMember.email ?: "",
            phone = lorriLinMember.phone ?: "",
            postalCode = lorriLinMember.postalCode ?: "",
            preferredLang = "",
            memberId = lorriLinMember.memberId ?: "",
            globalUserId = "",
            hmacId = "",
            canResale = false,
            canTransfer = false,
            canRender = false,
            touAcceptanceRequired = false,
            doNotSell = false,
            hostAddress = TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country(
                countryId = 0,
                name = (lorriLinMember.country ?: "")
            ),
            archticsAddress = null
        )
    }
}
