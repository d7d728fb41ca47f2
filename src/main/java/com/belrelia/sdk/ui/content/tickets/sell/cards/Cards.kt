/*
 * Maps a credit card type to a pair of Android resource IDs, a title string and an optional icon
 * drawable, for showing the card's brand.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards

import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.ui.R

object Cards {

    /**
     * iconRes is null only for the fallback case, so callers must handle a missing icon.
     */
    data class CardTypeData(val titleRes: Int, val iconRes: Int?)

    fun getCardTypeData(type: AXSCreditCard.Type): CardTypeData {
        /**
         * Any type not listed below gets the unknown title and no icon.
         */
        return when (type) {
            AXSCreditCard.Type.Visa -> CardTypeData(R.string.axs_credit_card_type_visa, R.drawable.axs_ic_card_visa)
            AXSCreditCard.Type.MasterCard -> CardTypeData(R.string.axs_credit_card_type_mastercard, R.drawable.axs_ic_card_mastercard)
            AXSCreditCard.Type.AmericanExpress -> CardTypeData(R.string.axs_credit_card_type_amex, R.drawable.axs_ic_card_amex)
            AXSCreditCard.Type.Discover -> CardTypeData(R.string.axs_credit_card_type_discover, R.drawable.axs_ic_card_discover)
            else -> CardTypeData(R.string.axs_credit_card_type_unknown, null)
        }
    }

}
