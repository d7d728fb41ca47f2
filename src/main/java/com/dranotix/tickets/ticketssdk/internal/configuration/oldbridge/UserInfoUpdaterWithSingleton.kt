/*
 * Supplies the UserInfoManager instance for the stored context as the UserInfoUpdater, fetched on
 * every call.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.tickets.login.UserInfoManager

internal class UserInfoUpdaterWithSingleton(
    private val context: Context
): UserInfoUpdaterProvider {
    override fun getUserInfoUpdater(): UserInfoUpdater = UserInfoManager.getInstance(context)
}
