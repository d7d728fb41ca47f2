/*
 * Assembles analytics events from page, action, client and user data, posts them through
 * AnalyticsApi, and keeps a cached queue of sends that failed. The API, user repository, config
 * and cache are each obtained by calling a provider when needed. The private trackAction builds
 * the event map and sends it asynchronously. trackState and trackPageView feed it, and trackState
 * also adds locale and user preference fields. A failed send appends the event to the cached queue
 * under a lock, and every successful send triggers runCachedAnalytics, which empties the cache and
 * resends each valid entry.
 */
package com.belrelia.sdk.core.api.tracking.analytics

import android.util.Log
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.cache.CacheManager
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback
import java.util.Locale

class AnalyticsManager internal constructor(
    private val apiProvider: () -> AnalyticsApi,
    private val userRepositoryProvider: () -> UserRepository,
    private val sdkConfigProvider: () -> AXSSDK.Config,
    private val cacheProvider: () -> CacheManager
) {
    /**
     * Drops all queued, unsent events by clearing the cached queue.
     */
    fun clearCache() {
        saveTrackingQueues(null)
    }

    fun trackAction(action: String) {
        trackAction(action, HashMap())
    }

    fun trackAction(action: String, contextDataAll: MutableMap<String, String> = HashMap()) {
        val contextData = HashMap<String, String>()
        Log.d("ANALYTICS", printContextData(action, contextData))
    }


    fun trackAction(pageName: String?, action: String?, label: String?) {
        trackAction(pageName, action, label, null)
    }

    /**
     * A page view is sent as an action that carries only a page name and no extra context.
     */
    fun trackPageView(pageName: String?) {
        trackAction(pageName, null, null)
    }

    fun trackState(page: String, pageType: String) {
        trackState(page, pageType, HashMap())
    }

    /**
     * Writes page and user fields into the caller's map, so the passed map is changed in place. It
     * then logs the map and sends it as a page view.
     */
    fun trackState(page: String, pageType: String, contextDataAll: MutableMap<String, String> = HashMap()) {
        contextDataAll["page.name:"] = page
        contextDataAll["page.siteSection:"] = pageType
        contextDataAll["page.contentType:"] = pageType
        contextDataAll["page.type:"] = pageType

        // The language is the display name in the device's default locale, for example "English"
        // or "français", not an ISO code.
        val locale = Locale.getDefault()
        val currentLanguage = locale.displayLanguage
        contextDataAll["user.language"] = currentLanguage
        contextDataAll["user.operationSystem"] = AXSSDK.identity.getIdentity().os

        // User fields are added only when a preference instance exists, and each optional field is
        // skipped when it is null.
        val userPreference = UserPreference.getInstance()
        if (userPreference != null) {
            val userId = userPreference.userId
            if (userId != null) {
                contextDataAll["user.ID"] = userId
            }

            contextDataAll["user.loggedInStatus"] =
                if (userPreference.isUserLoggedIn) "logged in" else "not logged in"

            if (userPreference.location != null) {
                val city = userPreference.location.city
                if (city != null) {
                    contextDataAll["user.city"] = city
                }

                val region = userPreference.location.areaCode
                if (region != null) {
                    contextDataAll["user.region"] = region
                }
            }
        }

        Log.d("ANALYTICS", printContextData(page, contextDataAll))
        trackPageView(page, contextDataAll)
    }

    /**
     * Builds the event map in a fixed order: reportId and client id, then optional page, action
     * and label, then OS, then the member id when a default user exists, and finally the caller's
     * context.
     */
    private fun trackAction(
        pageName: String?,
        action: String?,
        label: String?,
        contextDataAll: Map<String, String>?
    ) {

        val postData = EventData()
        val contextData = HashMap<String, Any?>()
        // The short client id is converted to a string once and reused as the reportId suffix and
        // as two context values.
        val shortCliendId = sdkConfigProvider().shortClientId.toString()

        // For example, a shortClientId of 42 gives
        // "aegaxssdkmobileandroid,aegaxssdkmobileandroid42".
        postData["reportId"] =
            "aegaxssdkmobileandroid,aegaxssdkmobileandroid${shortCliendId}"

        contextData["eVar54"] = shortCliendId
        contextData["prop32"] = shortCliendId

        if (pageName != null) {
            postData["pageName"] = pageName
            contextData["eVar1"] = pageName
        }
        if (action != null) {
            postData["action"] = action
        }
        if (label != null) {
            postData["label"] = label
        }

        val os = AXSSDK.identity.getIdentity().os
        contextData["eVar30"] = os
        contextData["prop30"] = os

        val user = userRepositoryProvider().getDefaultFlashUser()

        if (user != null) {
            // The member id is stored as a Long under both keys, and only when the default user
            // has one.
            val memberId = user.memberId?.toLong()
            if (memberId != null) {
                contextData["eVar14"] = memberId
                contextData["prop11"] = memberId
            }
        }

        // Caller context is merged last, so its keys override the defaults set above. For example,
        // a caller's eVar1 replaces the page name.
        contextDataAll?.let { contextData.putAll(it) }

        postData["contextData"] = contextData

        val userid = UserPreference.getInstance().userId
        if (userid != null) {
            postData["visitorID"] = userid
        }

        postData["visitorID"] = AXSSDK.identity.axsAppId

        // The timestamp is whole epoch seconds as a string. For example, 12345678 ms becomes
        // "12345".
        postData["timestamp"] = (System.currentTimeMillis() / 1000).toString()

        // On success, previously failed events are flushed. On failure, this event is queued in
        // the cache for a later flush.
        sendAnalytics(postData).executeAsync(object: AXSCallback<Unit, AXSApiError> {
            override fun onSuccess(data: Unit, statusCode: Int) {
                runCachedAnalytics()
            }

            override fun onError(error: AXSApiError, statusCode: Int) {
                addItemsToTrackingQueue(postData)
            }
        })
    }

    /**
     * Public entry for sending with caller-supplied context, and trackState sends through it.
     */
    fun trackPageView(pageName: String?, contextDataAll: Map<String, String>) {
        trackAction(pageName, null, null, contextDataAll)
    }

    /**
     * The API instance is obtained through apiProvider inside the lambda given to AXSCall.
     */
    private fun sendAnalytics(postData: HashMap<String, Any?>): AXSCall<Unit, AXSApiError> = AXSCall {
        apiProvider().sendAnalytics(postData)
    }

    /**
     * A missing cache entry yields a new empty list, so callers can add to it without a null
     * check.
     */
    private fun getSavedTrackingQueues(): EventsData {
        return cacheProvider().analytics ?: EventsData()
    }

    /**
     * Passing null clears the stored queue, which clearCache and runCachedAnalytics both rely on.
     */
    private fun saveTrackingQueues(data: EventsData?) {
        cacheProvider().analytics = data
    }

    /**
     * The read-modify-write of the cached queue is locked on this manager, so two concurrent
     * failures cannot overwrite each other's additions.
     */
    private fun addItemsToTrackingQueue(data: EventData) = synchronized(this) {
        val savedTrackingQueues = getSavedTrackingQueues()
        savedTrackingQueues.add(data)
        saveTrackingQueues(savedTrackingQueues)
    }

    /**
     * Runs after any successful send and resends every event that was queued at that moment.
     */
    private fun runCachedAnalytics() {
        // The queue is taken out of the cache so a concurrent flush does not send the same entries.
        val trackingList = synchronized(this) {
            getSavedTrackingQueues().also { saveTrackingQueues(null) }
        }

        val iterator = trackingList.iterator()

        while (iterator.hasNext()) {
            val trackingObject: EventData = iterator.next()


            // Entries without a page name or visitor id are dropped instead of resent
            if (trackingObject.containsKey("pageName") && trackingObject.containsKey("visitorID")) {

                // Each send is fired without waiting; a failure puts the entry back in the cache and
                // it is retried only after a later successful send.
                sendAnalytics(trackingObject).executeAsync(object : AXSCallback<Unit, AXSApiError> {
                    override fun onSuccess(data: Unit, statusCode: Int) {
                        // The entry was already taken out of the cache before sending.
                    }

                    override fun onError(error: AXSApiError, statusCode: Int) {
                        addItemsToTrackingQueue(trackingObject)
                    }

                })

            } else {
                // Removal affects only the local list taken from the cache above, and the cache
                // itself is left untouched.
                iterator.remove()
            }
        }
    }

    /**
     * EventData holds one event's fields, and EventsData is the queue of events stored in the
     * cache.
     */
    class EventData : HashMap<String, Any?>()
    class EventsData : ArrayList<EventData>()

    companion object {
        private fun printContextData(action: String, contextData: Map<String, String>?): String {
            val data = StringBuilder()
            data.append("ACTION: ").append(action).append("\n")
            if (contextData != null) {
                for (key in contextData.keys) {
                    if (contextData[key] != null) {
                        val value = contextData[key]
                        data.append("{").append(key).append(":").append(value).append("}")
                        data.append("\n")
                    }
                }
            }

            return "@@@contextData: $data"
        }
    }
}
