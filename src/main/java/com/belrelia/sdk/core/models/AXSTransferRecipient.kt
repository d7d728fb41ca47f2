/*
 * Describes a transfer recipient whose identity rests on email whenever one is set.
 */
package com.belrelia.sdk.core.models

data class AXSTransferRecipient(
    val transferActionId: String? = null,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val message: String? = null
) {

    /**
     * With an email, equal to any recipient sharing it regardless of other fields; with null
     * email, only to itself.
     */
    override fun equals(other: Any?): Boolean = email?.let { it == (other as? AXSTransferRecipient)?.email }
        ?: super.equals(other)

    override fun hashCode(): Int = email?.hashCode() ?: 0
}
