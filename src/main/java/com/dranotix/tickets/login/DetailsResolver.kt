package com.dranotix.tickets.login

import vl.j_2
import wl.c_2

interface DetailsResolver<out T> {
    fun resolve(responseBody: String) : T?

    class LorriLinDetailsResolver() : DetailsResolver<LorriLinDetailsResolver.LorriLinDetails?> {
        // Any parse failure, including a malformed body, yields null rather than throwing, so
        // callers must handle null.
        override fun resolve(responseBody: String): LorriLinDetails? {
            return try {
                j_2().a().d(LorriLinDetails::class.java, responseBody)
            } catch (exc: Exception) {
                null
            }
        }

        data class LorriLinDetails(
                @c_2("lorriLinMember") val lorriLinMember: LorriLinMember
        )

        // All member fields are non-null; a body without them may fail to parse.
        data class LorriLinMember(
                @c_2("id") val id : String,
                @c_2("firstName") val firstName : String,
                @c_2("lastName") val lastName : String,
                @c_2("email") val email : String,
                @c_2("postalCode") val postalCode : String,
                @c_2("country") val country : String
        )
    }
}
