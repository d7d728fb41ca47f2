package gamecenter.summary

/**
 * savePctg and shutouts are required, while record and gaa may be absent. recordTotal returns 0
 * for a null record, e.g. "10-5-2" gives 17.
 */
data class H2HGoalie(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val sweaterNumber: Int?,
    val headshot: String?,
    val positionCode: String,
    val record: String?,
    val gaa: Double?,
    val savePctg: Double,
    val shutouts: Int
) {
    // Sum of the numeric parts of the dash-separated record; non-numeric parts count as 0.
    fun recordTotal(): Int = record?.split("-")?.sumOf { it.toIntOrNull() ?: 0 } ?: 0
}
