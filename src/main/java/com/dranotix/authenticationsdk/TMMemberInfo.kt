/*
 * Groups the member records of four sources: host, Archtics, MFX and LorriLin. Each record
 * defaults to null. Moshi code generation makes adapters only for the nested classes marked
 * @JsonClass: HostMember, MfxMember, LorriLinMember and MemberRelatedAccount. ArchticsMember, its
 * Country and the outer class carry no such mark.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonClass

/**
 * The member details of each signed-in source; a source that is not signed in is null.
 */
class TMMemberInfo(
    val hostMember: HostMember? = null,
    val archticsMember: ArchticsMember? = null,
    val mfxMember: MfxMember? = null,
    val lorriLinMember: LorriLinMember? = null
) {

    /**
     * When a key is missing, doNotSell is false, hmacId is null, and the other nullable fields are
     * null.
     */
    @JsonClass(generateAdapter = true)
    class HostMember(
        val memberId: String?,
        val firstName: String?,
        val lastName: String?,
        val preferredLang: String?,
        val email: String?,
        val phone: String?,
        val doNotSell: Boolean = false,
        val globalUserId: String?,
        val hmacId: String? = null
    )

    /**
     * The permission and terms flags default to false. The related accounts default to an empty
     * list, so callers can iterate without a null check.
     */
    class ArchticsMember(
        val memberId: String?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?,
        val postalCode: String?,
        val hmacId: String? = null,
        val canResale: Boolean = false,
        val canTransfer: Boolean = false,
        val canRender: Boolean = false,
        val isTouAcceptanceRequired: Boolean = false,
        val doNotSell: Boolean = false,
        val termsOfUse: String? = null,
        val termsOfUseVersion: String? = null,
        val country: Country? = null,
        val memberRelatedAccounts: List<MemberRelatedAccount> = emptyList()
    ) {
        /**
         * A structured country, unlike LorriLinMember's plain country string.
         */
        class Country(val countryId: String?, val name: String?)
    }

    /**
     * Every field is nullable with a null default, so each key is optional. The Boolean? flags can
     * also be null, which tells "absent" apart from false.
     */
    @JsonClass(generateAdapter = true)
    class MfxMember(
        val sub: Int? = null,
        val hmacUserId: String? = null,
        val email: String? = null,
        val emailVerified: Boolean? = null,
        val phoneNumber: String? = null,
        val phoneNumberVerified: Boolean? = null,
        val countryCode: String? = null,
        val postalCode: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val doNotSell: Boolean? = null,
        val updatedAt: Long? = null,
        val locale: String? = null,
        val globalUserId: String? = null,
        val systemUserId: String? = null
    )

    /**
     * All fields are nullable without defaults.
     */
    @JsonClass(generateAdapter = true)
    class LorriLinMember(
        val memberId: String?,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val email: String?,
        val postalCode: String?,
        val country: String?
    )

    /**
     * isCurrent and isDefault default to false when their keys are missing.
     */
    @JsonClass(generateAdapter = true)
    class MemberRelatedAccount(
        val memberId: String?,
        val name: String?,
        val isCurrent: Boolean = false,
        val isDefault: Boolean = false
    )
}
