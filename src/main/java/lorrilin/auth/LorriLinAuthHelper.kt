package lorrilin.auth

import com.dranotix.authenticationsdk.LorriLin
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * LorriLinAuthHelper holds the LorriLin config used for authentication.
 *
 * @param lorriLin The LorriLin config to be used for authentication.
 */
class LorriLinAuthHelper(val lorriLin: LorriLin) {

    /**
     * Data class representing the authentication details of a LorriLin authentication login.
     *
     * @property [url] - the authentication URL.
     * @property [state] - the generated state string.
     * @property [codeVerifier] - the code verifier string.
     */
    data class Data(
        val url: String,
        val state: String,
        val codeVerifier: String
    )

    /**
     * Helpers here need no config, so they sit in the companion object.
     */
    companion object {
        /**
         * Generates a random 16-character alphanumeric state string.
         *
         * @return the generated string.
         */
        fun generateState(): String {
            // The pool holds 62 characters: 26 lower, 26 upper and 10 digits.
            val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            // SecureRandom keeps the state unpredictable, so a forged callback cannot guess it.
            val random = SecureRandom().asKotlinRandom()
            // nextInt's upper bound is exclusive, so indices run 0 to 61; 16 picks give about 95
            // bits of randomness.
            return (1..16).map { charPool[random.nextInt(0, charPool.size)] }.joinToString("")
        }
    }
}
