package app.country

/**
 * A country the create-account form offers: its display name and 3-letter ISO code.
 */
data class CountryOption(
    val name: String,
    val code: String
) {
    /**
     * The consent group of this country: the US, Canada, or any other.
     */
    val countryCode: CountryCode
        get() = CountryCode.entries.firstOrNull { it != CountryCode.OTHERS && it.code == code } ?: CountryCode.OTHERS

    /**
     * The countries whose consents differ; code is the 3-letter ISO code the form sends.
     */
    enum class CountryCode(val code: String) {
        US("USA"),
        CANADA("CAN"),
        OTHERS("")
    }
}
