package com.calvetra.iap

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType

/**
 * A product of the store, as the store lists it: its sku, type and the price it shows.
 */
data class CalvetraIAPProduct(val sku: String, val type: CalvetraIAPProductType, val price: String?)
