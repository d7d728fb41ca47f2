package com.calvetra.iap.google

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType
import com.squareup.moshi.JsonClass

/**
 * A Play store purchase as it is saved (GoogleIAPPurchaseJsonAdapter reads and writes it).
 */
@JsonClass(generateAdapter = true)
data class GoogleIAPPurchase(
    val sku: String,
    val originalJson: String,
    val developerPayload: String,
    val signature: String,
    val token: String,
    val packageName: String,
    val isAcknowledged: Boolean,
    val purchaseTime: Long = 0L,
    val orderId: String,
    val purchaseState: Int,
    val productType: CalvetraIAPProductType
)
