/*
 * Maps integer migration codes to named outcomes. fromInt looks codes up in a table built from all
 * entries and returns null for unknown codes, and isSuccessful is true only for
 * MULTIPLE_FS_ACCOUNTS, FS_ACCOUNT_LINKED and FLASH_LOGIN_FAILED.
 */
package com.belrelia.sdk.core.api.user.auth

enum class AXSMigrationStatus(private val code: Int) {
    LOGIN_ERROR(0),
    AXS_ACCOUNT_NOT_FOUND(1),
    FS_ACCOUNT_NOT_LINKED(2),
    FS_ACCOUNT_NOT_FOUND(3),
    MULTIPLE_FS_ACCOUNTS(4),
    FS_ACCOUNT_LINKED(5),
    FS_ACCOUNT_LOGIN_NOT_ALLOWED(6),
    AXS_ACCOUNT_NOT_LINKED(7),
    FLASH_LOGIN_FAILED(8);

    companion object {
        fun fromInt(code: Int): AXSMigrationStatus? {
            return map[code]
        }

        private val successStatuses = listOf(
            MULTIPLE_FS_ACCOUNTS,
            FS_ACCOUNT_LINKED,
            FLASH_LOGIN_FAILED
        )

        private val map: Map<Int, AXSMigrationStatus> = values().associateBy(AXSMigrationStatus::code)
    }

    fun isSuccessful(): Boolean {
        return successStatuses.contains(this)
    }
}
