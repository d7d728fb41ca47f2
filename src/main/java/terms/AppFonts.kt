package terms

/**
 * The country of a sign-in's market, which picks its terms page; NONE when it is not known.
 */
enum class AppFonts {
    US, CA, AU, NZ, UK, IE, MX, AT, PL, NO, FI, BE, CZ, SV, ZA, ES, DE, AE, NL, CH, DK, NONE
}
