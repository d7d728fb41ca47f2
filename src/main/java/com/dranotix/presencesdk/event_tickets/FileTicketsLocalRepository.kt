/*
 * Caches event tickets in local files through the injected list storage. Loading and persisting
 * both build their file name with the same helper, so a load reads only what a persist with the
 * same event, cache key, mode and version wrote.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.eventlist.TmxEventListModel

class FileTicketsLocalRepository(private val listDataStorage: TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket>) :
    TicketsLocalRepository {

    private fun getFileName(eventInfo: TmxEventListModel.EventInfo, cacheKey: String, mode: String, version: String): String {
        val deviceScreeningId = if (eventInfo.mIsHostEvent) "host"
        else mode.replace(".", "-")
        val eventIdCacheKey = cacheKey.replace("/", "-")
        // Only a series child with a non-blank tapEventId adds "-id" here; for any other event
        // this segment is empty, leaving two underscores side by side.
        val tapEventId = eventInfo.tapEventId.takeIf { eventInfo.isSeriesChild() && !it.isNullOrBlank() }?.let { "-$it" }.orEmpty()
        // Host event aside, mEventId "E1", mode "1.2", cacheKey "a/b", version "3" and no tap id
        // give "1-2_E1_a-b__3_.ser".
        return "${deviceScreeningId}_${eventInfo.mEventId}_${eventIdCacheKey}_${tapEventId}_${version}_.ser"
    }

    override suspend fun loadTickets(eventInfo: TmxEventListModel.EventInfo, cacheKey: String, mode: String, version: String): List<TmxEventTicketsResponseBody.EventTicket> {
        return listDataStorage.getLatestKnownDataFromLocalFile(getFileName(eventInfo, cacheKey, mode, version))
    }

    override suspend fun persistTickets(eventInfo: TmxEventListModel.EventInfo, tickets: List<TmxEventTicketsResponseBody.EventTicket>, cacheKey: String, mode: String, version: String): Boolean {
        return listDataStorage.storeLatestDataToLocalFile(tickets, getFileName(eventInfo, cacheKey, mode, version))
    }
}
