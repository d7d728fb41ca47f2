/*
 * Reports whether quick login applies, reading flags fresh from the ConfigManager singleton on
 * each call.
 */
package com.dranotix.presencesdk.login

import com.dranotix.tickets.login.ConfigManager

import android.content.Context

class QuickLoginResolver(private val context: Context) {

    fun isQuickLoginAndModernAccounts(): Boolean {
        val configManager = ConfigManager.getInstance(context)
        val quickLogin = configManager.quickLogin
        val disableQuickLogin = configManager.disableQuickLogin
        val isModern =
            configManager.mHostLoginModernAccountsEnabled || configManager.mArchticsLoginModernAccountsEnabled
        // Needs either modern-accounts flag on, quick login on and the disable flag off.
        return isModern && quickLogin && !disableQuickLogin
    }
}
