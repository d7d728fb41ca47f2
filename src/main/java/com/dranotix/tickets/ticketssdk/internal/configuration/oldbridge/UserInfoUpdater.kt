package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo

/** Refreshes the stored member details through the authentication SDK. */
interface UserInfoUpdater {
    fun updateUserInfo(authentication: TMAuthentication): TMMemberInfo?

    fun updateUserInfoByMemberId(authentication: TMAuthentication, memberId: String): TMMemberInfo?
}

/** Hands out the updater that keeps the member details. */
internal interface UserInfoUpdaterProvider {
    fun getUserInfoUpdater(): UserInfoUpdater
}

/** Fetches the member details from the authentication SDK. */
internal interface MemberDetailsUpdater {
    fun updateMemberDetails(authenticationSDKClient: TMAuthentication): TMMemberInfo?

    fun updateMemberDetailsByMemberId(authenticationSDKClient: TMAuthentication, memberId: String): TMMemberInfo?
}
