/*
 * Decides whether a user or order still needs the COVID agreement prompt, and records acceptance
 * in two ways: at once on the cached profile's additional attributes, and later on the server
 * through a queued WorkManager job. Both paths use one key, built as "memberId-regionId" for users
 * and Flash orders or as the event id for other orders, so the check in shouldShowCovidAgreement
 * matches what saving wrote. The prompt is offered only for the US region. Legal links are fetched
 * asynchronously from the locales repository and handed to a callback.
 */
package com.belrelia.sdk.core.utils.covid

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.managers.locale.LocalesRepository.LegalData
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.models.flashseats.User
import java.util.concurrent.TimeUnit

class CovidManager(
    private val workManager: WorkManager,
    private val localesRepositoryProvider: () -> LocalesRepository,
    private val userRepositoryProvider: () -> UserRepository
) {

    fun loadTermsUrl(onLoaded: (String?) -> Unit) =
        loadUrl(onLoaded, LegalData::termsUrl)

    fun loadPurchaseAgreementUrl(onLoaded: (String?) -> Unit) =
        loadUrl(onLoaded, LegalData::purchaseAgreementUrl)

    /**
     * Fetches the legal data and passes the selected URL to the callback, or null when no data
     * arrives.
     */
    private fun loadUrl(onLoaded: (String?) -> Unit, urlSelector: (LegalData) -> String) =
        localesRepositoryProvider.invoke()
            .fetchSupportedLocalesAsync(object : LocalesRepository.Listener {
                override fun onReceived(data: LegalData?) {
                    onLoaded(data?.let { urlSelector(it) })
                }
            })

    /**
     * Enqueues the server save first, then adds the attribute to the cached profile; when no
     * profile is cached it returns null, but the work request stays queued.
     */
    fun scheduleCovidAgreementSaving(user: User, timestamp: Long): UserPreference? {
        val key = buildKey(user)
        val regionID = user.regionId

        scheduleCovidInfoSaving(key, regionID, timestamp)

        return saveCovidAgreement(key, regionID, timestamp)
    }

    fun scheduleCovidAgreementSaving(order: AXSOrder, timestamp: Long): UserPreference? {
        val key = buildKey(order)
        val regionID = order.region.regionId

        scheduleCovidInfoSaving(key, regionID, timestamp)

        return saveCovidAgreement(key, regionID, timestamp)
    }

    fun shouldShowCovidAgreement(user: User): Boolean = !hasAcceptedCovidNotice(buildKey(user)) && isCovidPromptSupported(user.regionId)

    fun shouldShowCovidAgreement(order: AXSOrder): Boolean = !hasAcceptedCovidNotice(buildKey(order)) && isCovidPromptSupported(order.region.regionId)


    /**
     * Flash orders key on member and region, so member 42 in region "1" gives "42-1"; other orders
     * key on the event id alone. A Flash order with no memberId makes the !! throw.
     */
    private fun buildKey(order: AXSOrder): String =
        if (order.system == AXSOrder.System.Flash) buildKey(order.memberId!!, order.region.regionId) else order.event.id

    private fun buildKey(user: User): String = buildKey(user.memberId, user.regionId)

    private fun buildKey(memberId: Long, regionID: String): String = "$memberId-$regionID"

    private fun scheduleCovidInfoSaving(key: String, regionID: String, timestamp: Long) {
        val networkConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val requestBuilder = OneTimeWorkRequest
            .Builder(CovidAgreementSavingWorker::class.java)
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)

        val data = workDataOf(
            CovidAgreementSavingWorker.KEY_EVENT_ID to key,
            CovidAgreementSavingWorker.KEY_REGION_ID to regionID,
            CovidAgreementSavingWorker.KEY_TIMESTAMP to timestamp
        )

        val request = requestBuilder.setInputData(data).build()

        workManager.enqueue(request)
    }

    /**
     * Returns false when no profile is cached; a match needs both the key and the covid category.
     */
    private fun hasAcceptedCovidNotice(key: String): Boolean {
        return userRepositoryProvider.invoke().getProfile()?.additionalUserAttributes?.any { attribute ->
            attribute.key == key && attribute.category == PARAM_COVID_AGREEMENT_CATEGORY
        } ?: false
    }

    private fun isCovidPromptSupported(regionId: String): Boolean =
        regionId == LocalesRepository.RegionData.US.regionId

    private fun saveCovidAgreement(key: String, regionID: String, timestamp: Long): UserPreference? =
        userRepositoryProvider.invoke().getProfile()
            ?.also {
                // Changes the cached profile's list in place, so shouldShowCovidAgreement turns
                // false at once, before the worker reaches the server.
                it.additionalUserAttributes.add(
                    AdditionalAttribute(key, timestamp.toString(), regionID, PARAM_COVID_AGREEMENT_CATEGORY)
                )
            }

    class CovidAgreementSavingWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
        override fun doWork(): Result {
            // Extract input data
            val eventId = inputData.getString(KEY_EVENT_ID) ?: return Result.failure()
            val regionId = inputData.getString(KEY_REGION_ID) ?: return Result.failure()
            // A missing timestamp reads as the default 0, so it fails the work outright, as does
            // any non-positive value.
            val timestamp = inputData.getLong(KEY_TIMESTAMP, 0).takeIf { it > 0 } ?: return Result.failure()

            // Calls execute() on the worker's background thread; a null data payload re-queues the
            // work under the backoff set when scheduling.
            return if (AXSSDK.user.saveCovidAgreement(eventId, regionId, timestamp).execute().data != null) {
                Result.success()
            } else {
                Result.retry()
            }
        }

        companion object {
            const val KEY_EVENT_ID = "event_id"
            const val KEY_REGION_ID = "region_id"
            const val KEY_TIMESTAMP = "timestamp"
        }
    }

    companion object {
        /**
         * Category value that tags covid agreement attributes in the profile.
         */
        const val PARAM_COVID_AGREEMENT_CATEGORY = 2019
    }
}
