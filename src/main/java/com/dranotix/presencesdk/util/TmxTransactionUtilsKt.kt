package com.dranotix.presencesdk.util

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager

/**
 * LorriLin and host events are excluded before the market checks, so they are never native-posted.
 */
fun ConfigManager.isNativePostingEnabledInCurrentMarketPlace(eventInfo: TmxEventListModel.EventInfo): Boolean = when{
    (eventInfo.isLorriLinEvent || eventInfo.mIsHostEvent)
                -> false
    isUS ||
    isCanada
            -> true
    else
            -> false
}

/**
 * Host events are excluded only in New Zealand; US, Canada and Australia allow them.
 */
fun ConfigManager.isNativeTransferEnabledInCurrentMarketPlace(eventInfo: TmxEventListModel.EventInfo): Boolean = when{
    eventInfo.isLorriLinEvent
        -> false

    isUS ||
    isCanada ||
    isAustralia ||
    (isNewZealand && !eventInfo.mIsHostEvent)
        -> true

    else -> false
}
