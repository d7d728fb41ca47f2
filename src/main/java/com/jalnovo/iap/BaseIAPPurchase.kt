/*
 * Describes an in-app purchase through read-only values: its receipt as parsed JSON and as the raw
 * string, the SKU, the product type and the market.
 */
package com.jalnovo.iap

import org.json.JSONObject
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType as IapProductType
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market.MarketType

interface BaseIAPPurchase {
    val receiptJSON: JSONObject
    val originalJson: String
    val sku: String
    val productType: IapProductType
    val marketType: MarketType
}
