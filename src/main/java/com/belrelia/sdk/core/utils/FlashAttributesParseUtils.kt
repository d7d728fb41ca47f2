/*
 * Folds a flat list of additional attributes into one FlashSeatsInfo per memberId and regionId
 * pair. Category 3 entries supply the token and category 2 entries supply the mobile id. Both go
 * through a find-then-add-or-update helper keyed on the same pair, so the two halves merge
 * whatever order they arrive in. Entries of any other category are skipped.
 */
package com.belrelia.sdk.core.utils

import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo

internal fun parseAdditionalAttributes(additionalAttributes: List<AdditionalAttribute>): List<FlashSeatsInfo> {

    val flashInfoList = mutableListOf<FlashSeatsInfo>()

    additionalAttributes.forEach { attribute ->
        when (attribute.category) {
            // The key must parse as a Long, since toLong throws NumberFormatException otherwise;
            // for category 2 the value must parse as well.
            FLASH_SEAT_MEMBER_FIELD_ID -> flashInfoList.addOrUpdateMember(
                memberId = attribute.key.toLong(),
                token = attribute.value,
                regionId = attribute.regionId)

            FLASH_SEAT_MOBILE_FIELD_ID -> flashInfoList.addOrUpdateMobile(
                memberId = attribute.key.toLong(),
                mobileId = attribute.value.toLong(),
                regionId = attribute.regionId)
        }
    }

    return flashInfoList
}

private fun MutableList<FlashSeatsInfo>.addOrUpdateMember(memberId: Long, token: String?, regionId: String?) {

    // regionId is compared with ==, so a null region matches only another null region.
    val infoForClient = this.find { it.memberId == memberId && it.regionId == regionId }

    if (infoForClient == null) {
        this.add(
            FlashSeatsInfo(memberId, -1).apply {
                this.regionId = regionId
                this.token = token
            }
        )
    } else {
        // A repeated category 3 entry overwrites the token, so the last one wins.
        infoForClient.token = token
    }
}

private fun MutableList<FlashSeatsInfo>.addOrUpdateMobile(memberId: Long, mobileId: Long, regionId: String?) {

    val infoForClient = this.find { it.memberId == memberId && it.regionId == regionId }

    if (infoForClient == null) {
        this.add(
            FlashSeatsInfo(memberId, mobileId).apply {
                this.regionId = regionId
            }
        )
    } else {
        infoForClient.mobileId = mobileId
    }
}

private const val FLASH_SEAT_MOBILE_FIELD_ID: Int = 2
private const val FLASH_SEAT_MEMBER_FIELD_ID: Int = 3
