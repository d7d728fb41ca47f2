/*
 * Implements logout by calling TMLoginApi.logOutAll; the Context constructor fetches the
 * TMLoginApi instance, while the primary constructor accepts an injected one.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.tickets.login.TMLoginApi

internal class LogoutInteractorWithTmLoginApi constructor(private val tmLoginApi: TMLoginApi) :
    LogoutInteractor {
    constructor(context: Context) : this(TMLoginApi.getInstance(context))

    override fun logout() {
        tmLoginApi.logOutAll()
    }
}
