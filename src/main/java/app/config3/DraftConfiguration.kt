/*
 * Holds three immutable draft settings: an isAlbeVikActive flag and two URL strings.
 */
package app.config3

data class DraftConfiguration(
    val isAlbeVikActive: Boolean,
    val draftTabUrl: String,
    val draftCentralUrl: String
)
