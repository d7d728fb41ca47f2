/*
 * Builds the sender label from the first and last name joined by a space, for example ("Ann",
 * null, x) gives "Ann " with the space kept. When both names are blank, it falls back to the
 * email, or null.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

fun buildSenderInfo(
    senderName: String?,
    senderLastName: String?,
    senderEmail: String?
) = with(StringBuilder()) {
    append(senderName.takeUnless { it.isNullOrBlank() } ?: "")
    append(" ")
    append(senderLastName.takeUnless { it.isNullOrBlank() } ?: "")
    val nameWithDivider = toString().takeUnless { it.isBlank() }
    when {
        nameWithDivider != null -> nameWithDivider
        senderEmail.isNullOrBlank() -> null
        else -> senderEmail
    }
}
