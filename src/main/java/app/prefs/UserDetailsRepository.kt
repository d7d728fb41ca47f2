/*
 * Declares the Retrofit call that fetches one source's member details, and the implementation that
 * drives it. fetch walks the given sources in order, builds each request's headers, calls
 * Service.getMember and parses the body into the matching TMMemberInfo part. The parts wait in
 * local variables until the loop ends and are then joined into one TMMemberInfo. Archtics bodies
 * are read as a generic map and mapped field by field; the other three are read by Moshi class
 * adapters.
 */
package app.prefs

import app.mfa.ApiError
import app.mfa.AuthResult
import com.dranotix.authenticationsdk.TMMemberInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import device.HeaderBuilder
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import timber.log.Timber

/**
 * Fetches the member details of each signed-in source and joins them into one [TMMemberInfo].
 */
interface UserDetailsRepository {

    interface Service {
        /**
         * The details of the member signed in to [source] (host, archtics, mfx, lorrilin).
         */
        @GET("member/{source}")
        suspend fun getMember(
            @Path("source") source: String,
            @HeaderMap headers: Map<String, String?>
        ): ResponseBody
    }

    /**
     * The tokens of one source; hmacId is null when none is stored.
     */
    class SourceHeaders(
        val sourceName: SourceType,
        val headers: Map<String, String>,
        val hmacId: String?
    ) {
        /**
         * The enum's name goes to the header builder and its path into the request URL. For
         * example, MICROFLEX sends "MICROFLEX" and requests member/mfx.
         */
        enum class SourceType(val path: String) {
            HOST("host"),
            ARCHTICS("archtics"),
            MICROFLEX("mfx"),
            LORRILIN("lorrilin")
        }
    }

    class UserDetailsRepositoryImpl(
        private val service: Service,
        private val headerBuilder: HeaderBuilder,
        private val keyValueStore: KeyValueStore
    ) : UserDetailsRepository {

        private val moshi = Moshi.Builder().build()

        /**
         * One request per source; the first failing one ends the fetch with its HTTP status (0
         * when there was no answer).
         */
        suspend fun fetch(sources: List<SourceHeaders>): AuthResult<ApiError, TMMemberInfo> {
            // There is one slot per source type. A type missing from the list stays null in the
            // result, and a type listed twice keeps the later body.
            var host: TMMemberInfo.HostMember? = null
            var archtics: TMMemberInfo.ArchticsMember? = null
            var mfx: TMMemberInfo.MfxMember? = null
            var lorriLin: TMMemberInfo.LorriLinMember? = null
            for (source in sources) {
                val headers = headerBuilder.buildHeaders(source.sourceName.name, null, null, null, null)
                // Source headers are put after the builder's, so a key in both takes the source's
                // value; hmac-id is set last and overrides both.
                headers.putAll(source.headers)
                source.hmacId?.let { headers["hmac-id"] = it }
                val body = try {
                    service.getMember(source.sourceName.path, headers).string()
                } catch (e: HttpException) {
                    // The first failing request ends the loop, and members already parsed for
                    // earlier sources are dropped.
                    return AuthResult.Failure(ApiError(e.code()))
                } catch (e: Exception) {
                    Timber.e(e)
                    return AuthResult.Failure(ApiError(0))
                }
                // Parsing happens outside the try, so malformed JSON throws out of fetch instead
                // of becoming a Failure.
                when (source.sourceName) {
                    SourceHeaders.SourceType.HOST -> host = moshi.adapter(TMMemberInfo.HostMember::class.java).fromJson(body)
                    SourceHeaders.SourceType.ARCHTICS -> archtics = archticsMember(body)
                    SourceHeaders.SourceType.MICROFLEX -> mfx = moshi.adapter(TMMemberInfo.MfxMember::class.java).fromJson(body)
                    SourceHeaders.SourceType.LORRILIN -> lorriLin = moshi.adapter(TMMemberInfo.LorriLinMember::class.java).fromJson(body)
                }
            }
            // An empty source list gives a Success whose four members are all null.
            return AuthResult.Success(TMMemberInfo(host, archtics, mfx, lorriLin))
        }

        private fun archticsMember(body: String): TMMemberInfo.ArchticsMember? {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            // A body of JSON null gives a null member. Moshi reads untyped JSON numbers as Double,
            // which is why country_id is handled below.
            val json = moshi.adapter<Map<String, Any?>>(type).fromJson(body) ?: return null
            fun text(name: String) = json[name] as? String
            // A missing or non-boolean flag counts as false, and a missing or non-string text
            // field is null.
            fun flag(name: String) = json[name] as? Boolean ?: false
            @Suppress("UNCHECKED_CAST")
            val country = json["country"] as? Map<String, Any?>
            @Suppress("UNCHECKED_CAST")
            val related = (json["member_related_accounts"] as? List<Map<String, Any?>>).orEmpty()
            return TMMemberInfo.ArchticsMember(
                memberId = text("member_id"),
                firstName = text("first_name"),
                lastName = text("last_name"),
                email = text("email"),
                phone = text("phone"),
                postalCode = text("postal_code"),
                hmacId = text("hmac_id"),
                canResale = flag("can_resale"),
                canTransfer = flag("can_transfer"),
                canRender = flag("can_render"),
                isTouAcceptanceRequired = flag("tou_acceptance_required"),
                doNotSell = flag("do_not_sell"),
                termsOfUse = text("terms_of_use"),
                termsOfUseVersion = text("terms_of_use_version"),
                country = country?.let {
                    // A whole-number id drops its fraction, so 124.0 becomes "124". An id of 12.5
                    // stays "12.5", a string id is kept as it is, and a missing id is null.
                    TMMemberInfo.ArchticsMember.Country(it["country_id"].let { id -> if (id is Double && id % 1.0 == 0.0) id.toLong().toString() else id?.toString() }, it["name"] as? String)
                },
                memberRelatedAccounts = related.map {
                    TMMemberInfo.MemberRelatedAccount(
                        it["member_id"] as? String,
                        it["name"] as? String,
                        it["is_current"] as? Boolean ?: false,
                        it["is_default"] as? Boolean ?: false
                    )
                }
            )
        }
    }
}
