package com.belrelia.sdk.core.base.models.proximity

/** What the device did at a region, posted with the identity's location by its numeric value. */
enum class AXSRegionAction(val value: Int) {
    Enter(1), Exit(2)
}
