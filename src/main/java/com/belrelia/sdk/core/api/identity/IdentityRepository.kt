/*
 * Keeps one device identity, built from device and SDK config data on first use, stored in the
 * cache manager and sent to the identity API. publishIdentity is the shared gate: each server call
 * runs it first, and it sends the cached identity through updateIdentity only while the cached
 * published flag is false. updateIdentity sets that flag and re-caches the identity only when the
 * API result carries data, so later calls skip republishing.
 */
package com.belrelia.sdk.core.api.identity

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.base.models.proximity.AXSRegion
import com.belrelia.sdk.core.base.models.proximity.AXSRegionAction
import com.belrelia.sdk.core.cache.CacheManager
import com.belrelia.sdk.core.managers.DeviceManager
import com.belrelia.sdk.core.models.AXSIdentity
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback
import com.belrelia.sdk.core.networking.AXSRequest

/**
 * Every dependency is read through its provider lambda on each use, so no instance is held between
 * calls.
 */
class IdentityRepository internal constructor(
    private val identityApiProvider: () -> IdentityApi,
    private val cacheManagerProvider: () -> CacheManager,
    private val deviceManagerProvider: () -> DeviceManager,
    private val sdkConfigProvider: () -> AXSSDK.Config
) {
    /**
     * Backed by the cache manager rather than a field, so each read returns whatever the cache
     * holds at that moment.
     */
    private var isIdentityPublished: Boolean
        get() = cacheManagerProvider().isIdentityPublished
        set(value) {
            cacheManagerProvider().isIdentityPublished = value
        }

    fun getIdentity(): AXSIdentity {
        // The first call generates and caches an identity; later calls return the cached one,
        // including copies stored by setIdentity.
        return cacheManagerProvider().identity ?: generateIdentity().also {
            cacheManagerProvider().identity = it
        }
    }

    val axsAppId: String
        get() = getIdentity().axsAppId

    private fun generateIdentity(): AXSIdentity {
        val device = deviceManagerProvider().currentDevice

        return AXSIdentity(
            appId = device.id,
            os = device.os,
            deviceType = device.type,
            deviceModel = device.name,
            appVersion = device.appVersion,
            networkCarrier = deviceManagerProvider().networkCarrier,
            shortClientId = sdkConfigProvider().shortClientId.toString(),
        )
    }

    fun postIdentity() {
        // Runs publishIdentity inside the call body and returns a Unit request with code 0; the
        // empty callbacks drop both outcomes.
        AXSCall {
            // Ensure base identity exists
            publishIdentity()

            return@AXSCall AXSRequest<Unit, AXSApiError>(Unit, null, 0)
        }.executeAsync(object : AXSCallback<Unit, AXSApiError> {
            override fun onError(error: AXSApiError?, code: Int) {}

            override fun onSuccess(data: Unit, code: Int) {}
        })
    }

    fun postIdentityLocation(action: AXSRegionAction, region: AXSRegion): AXSCall<Unit, AXSApiError> = AXSCall {
        publishIdentity()

        // If publishing did not succeed, the call returns an error request with code -1 instead of
        // reaching the location endpoint.
        if (!isIdentityPublished) return@AXSCall AXSRequest(null, AXSApiError(), -1)

        return@AXSCall identityApiProvider().postIdentityLocation(action, region)
    }

    // Update the identity on the server to reflect the location
    fun postIdentityLocation(location: Location): AXSCall<Unit, AXSApiError> = AXSCall {
        publishIdentity()

        if (!isIdentityPublished) return@AXSCall AXSRequest(null, AXSApiError(), -1)

        return@AXSCall identityApiProvider().updateLocationForIdentity(location)
    }

    private fun publishIdentity() {
        if (!isIdentityPublished) {
            // execute runs the update synchronously, so the caller's next check of
            // isIdentityPublished sees its outcome.
            updateIdentity(getIdentity()).execute()
        }
    }

    fun linkIdentity(userId: String): AXSCall<Unit, AXSApiError> {
        return AXSCall {
            // Ensure base identity exists
            publishIdentity()

            if (!isIdentityPublished) {
                return@AXSCall AXSRequest(null, AXSApiError(), -1)
            }

            val identity = getIdentity().copy(userId = userId)
            val result = AXSCall { identityApiProvider().linkIdentity(identity) }.execute()

            // The userId copy is cached only when the link result has data; on failure the cached
            // identity keeps its old userId.
            result.data?.let {
                setIdentity(identity)
            }

            return@AXSCall result.toRequest()
        }
    }

    fun linkExternalIdentity(externalIdentity: Map<String, String>): AXSCall<Unit, AXSApiError> {
        // The copy is taken when this method runs, not when the returned call executes.
        val identity = getIdentity().copy(
            externalIdentity = externalIdentity
        )

        return updateIdentity(identity)
    }

    // Does nothing
    fun unlinkIdentity() {
    }

    fun updateIdentity(identity: AXSIdentity): AXSCall<Unit, AXSApiError> = AXSCall {
        // The inner call executes synchronously within the outer one, and its result is turned
        // back into a request by toRequest.
        val result = AXSCall { identityApiProvider().updateIdentity(identity) }.execute()

        if (result.data != null) {
            isIdentityPublished = true
            setIdentity(identity)
        }

        return@AXSCall result.toRequest()
    }

    private fun setIdentity(identity: AXSIdentity) {
        cacheManagerProvider().identity = identity
    }
}
