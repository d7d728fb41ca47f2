package com.dranotix.presencesdk.login

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

interface DetailsResolver<T> {
    fun resolve(responseBody:String):T

    class LorriLinDetailsResolver: DetailsResolver<LorriLinDetailsResolver.LorriLinDetails?> {
        /**
         * Any parse failure, malformed JSON included, yields null instead of throwing, so callers
         * must handle null.
         */
        override fun resolve(responseBody:String):LorriLinDetails?{
            var details: LorriLinDetails? = null

            try {
                val gson = GsonBuilder().create()
                // Gson fills fields by reflection, so a body without the member or one of its
                // fields would leave a non-null Kotlin property holding null; it resolves to null.
                details = gson.fromJson<LorriLinDetails>(responseBody, LorriLinDetails::class.java)
                val member: LorriLinMember? = details?.lorriLinMember
                if (member == null || listOf<String?>(member.id, member.firstName, member.lastName,
                        member.email, member.postalCode, member.country).contains(null)) details = null
            } catch (e:Exception){
                // An unparseable body resolves to null
            }
            return details
        }

        data class LorriLinDetails (
            @SerializedName("lorriLinMember")
            val lorriLinMember: LorriLinMember
        )

        data class LorriLinMember (
            @SerializedName("id")
            val id: String,
            @SerializedName("firstName")
            val firstName: String,
            @SerializedName("lastName")
            val lastName: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("postalCode")
            val postalCode: String,
            @SerializedName("country")
            val country: String
        )
    }
}
