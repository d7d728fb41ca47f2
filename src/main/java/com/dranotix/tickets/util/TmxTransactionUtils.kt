package com.dranotix.tickets.util

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager

/**
 * Native posting needs an Archtics event in the US or Canada, and never applies to LorriLin events.
 */
fun ConfigManager.isNativePostingEnabledInCurrentMarketPlace(eventInfo: TmxEventListModel.EventInfo) =
    !eventInfo.isLorriLinEvent &&
            (eventInfo.mSource == EventSource.ARCHTICS && (isUS || isCanada))
/**
 * Native transfer is allowed in any US, Canada or Australia market. New Zealand allows it only for
 * Archtics events, and LorriLin events are always excluded.
 */
fun ConfigManager.isNativeTransferEnabledInCurrentMarketPlace(eventInfo: TmxEventListModel.EventInfo) =
    !eventInfo.isLorriLinEvent&&
            ((isUS || isCanada || isAustralia) ||
                    (isNewZealand && eventInfo.mSource == EventSource.ARCHTICS))
