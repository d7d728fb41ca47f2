/*
 * Holds a sign-in reply that Gson fills from field names and SerializedName keys; setters are
 * private, so values come only from deserialization, while getters flatten the nested parts.
 * Tokens come from the oauth block. Names fall back from the top-level name to the Flash Seats
 * name, then to an empty string. Additional attributes are searched by category, and the first
 * match wins.
 */
package com.belrelia.sdk.core.api.user.auth

import com.belrelia.sdk.core.entities.network.responses.Name
import com.google.gson.annotations.SerializedName

open class AXSSignInResponse {

        var userId: String? = null
        private set
        private var code: Int = 0
        @SerializedName("marketing_consent")
        private var isConsent: String? = null
        private var email:String? = null
        internal val additionalUserAttributes: List<AdditionalAttribute> = ArrayList()
        private var oauth: Oauth? = null
        private var name: Name? = null
        var codeMessage: String? = null
            private set
        var flashSeats: FlashSeats? = null
            private set



        fun getEmail(): String? = email

        private class Oauth {

            @SerializedName("access_token")
            var accessToken: String? = null
                private set
            @SerializedName("refresh_token")
            var refreshToken: String? = null
                private set
        }

        class FlashSeats {
            var memberId: String? = null
                private set
            var email:String? = null
                private set
            var name: Name? = null
                private set
            var token: String? = null
                private set
            var mobileId: String? = null
                private set
        }

        internal fun getAdditionalAttribute(category: Int): AdditionalAttribute? {
            return additionalUserAttributes.firstOrNull { it.category == category }
        }

        /**
         * Any casing of "true" gives true, any other text gives false, and an absent field gives
         * null.
         */
        val consent: Boolean?
            get() {
                return this.isConsent?.toBoolean()
            }

        val accessToken: String?
            get() {
                return oauth?.accessToken
            }

        val refreshToken: String?
            get() {
                return oauth?.refreshToken
            }

        val firstName: String
            get() {
                return name?.first ?: flashSeats?.name?.first ?: ""
            }

        val lastName: String
            get() {
                return name?.last ?: flashSeats?.name?.last ?: ""
            }

        /**
         * code defaults to 0, which is LOGIN_ERROR; a code outside the enum makes fromInt return
         * null, so the !! throws NullPointerException.
         */
        val migrationStatus: AXSMigrationStatus
            get() = AXSMigrationStatus.fromInt(code)!!
}
