package ads

import adsapi.AdsHandle

/**
 * Supplies the ads handle, or fails with [AdServiceException].
 */
interface ThrowingSupplier {
    @Throws(AdServiceException::class)
    fun get(): AdsHandle
}
