package com.dranotix.tickets.transfer

/**
 * How a transfer reaches its recipient: by email, or by text message to a phone number.
 */
enum class TransferRecipientType {
    RECIPIENT_TYPE_EMAIL,
    RECIPIENT_TYPE_SMS
}
