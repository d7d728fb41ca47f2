package locale

import android.net.Uri
import terms.AppFonts

/**
 * The market country of an address, read from its host's domain ending (".co.uk" gives UK, ".com"
 * gives US); NONE for any other.
 */
fun String.toCountry(): AppFonts {
    val host = Uri.parse(this).host?.lowercase() ?: return AppFonts.NONE
    val endings = listOf(
        ".co.uk" to AppFonts.UK, ".com.au" to AppFonts.AU, ".co.nz" to AppFonts.NZ,
        ".com.mx" to AppFonts.MX, ".co.za" to AppFonts.ZA, ".ca" to AppFonts.CA,
        ".ie" to AppFonts.IE, ".at" to AppFonts.AT, ".pl" to AppFonts.PL, ".no" to AppFonts.NO,
        ".fi" to AppFonts.FI, ".be" to AppFonts.BE, ".cz" to AppFonts.CZ, ".se" to AppFonts.SV,
        ".es" to AppFonts.ES, ".de" to AppFonts.DE, ".ae" to AppFonts.AE, ".nl" to AppFonts.NL,
        ".ch" to AppFonts.CH, ".dk" to AppFonts.DK, ".com" to AppFonts.US
    )
    return endings.firstOrNull { host.endsWith(it.first) }?.second ?: AppFonts.NONE
}
