package com.belrelia.sdk.ui.base.data.repositories

import android.content.Context
import android.location.Address
import com.belrelia.sdk.ui.base.utils.ext.resolveAddress
import com.belrelia.sdk.ui.base.utils.BG
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LocationRepository(
    private val context: Context
) {
    /**
     * Address lookup runs on the BG context, so callers can invoke this from the main thread;
     * it returns null when resolveAddress finds nothing.
     */
    suspend fun getLocationByAddress(address: String): Address? = coroutineScope {
        withContext(BG) {
            context.resolveAddress(address = address)
        }
    }
}
