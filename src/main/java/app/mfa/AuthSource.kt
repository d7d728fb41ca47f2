/*
 * Auth sources whose tokens are stored, migrated and refreshed separately.
 */
package app.mfa

enum class AuthSource {
    HOST,
    LORRILIN,
    ARCHTICS,
    MFX
}
