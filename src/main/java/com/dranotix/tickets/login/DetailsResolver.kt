/*
 * Parses a JSON response body into LorriLinDetails with Gson and returns null unless every member
 * field is present.
 */
package com.dranotix.tickets.login

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

interface DetailsResolver<out T> {
    fun resolve(responseBody: String) : T?

    class LorriLinDetailsResolver() : DetailsResolver<LorriLinDetailsResolver.LorriLinDetails?> {
        override fun resolve(responseBody: String): LorriLinDetails? {
            return try {
                val details = GsonBuilder().create().fromJson(responseBody, LorriLinDetails::class.java)
                // fromJson yields null for an empty body, hence the safe call.
                val member: LorriLinMember? = details?.lorriLinMember
                // Gson fills fields reflectively and can leave these non-null String properties
                // null, so each of the six is checked; one absent email, for example, rejects the
                // whole body.
                if (member == null || listOf<String?>(member.id, member.firstName, member.lastName,
                                member.email, member.postalCode, member.country).contains(null)) null else details
            } catch (exc: Exception) {
                // Malformed JSON or a type mismatch throws from fromJson and is reported as null,
                // the same as a missing field.
                null
            }
        }

        data class LorriLinDetails(
                @SerializedName("lorriLinMember") val lorriLinMember: LorriLinMember
        )

        // All member fields are non-null; a body without them resolves to null.
        data class LorriLinMember(
                @SerializedName("id") val id : String,
                @SerializedName("firstName") val firstName : String,
                @SerializedName("lastName") val lastName : String,
                @SerializedName("email") val email : String,
                @SerializedName("postalCode") val postalCode : String,
                @SerializedName("country") val country : String
        )
    }
}
