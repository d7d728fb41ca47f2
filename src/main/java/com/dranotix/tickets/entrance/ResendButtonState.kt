package com.dranotix.tickets.entrance

/** States of the verification screen's resend button. */
enum class ResendButtonState {
    INITIAL_STATE,
    IN_PROGRESS,
    CODE_SENT
}
