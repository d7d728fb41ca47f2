package com.dranotix.tickets.entrance

/** States of the verification screen's submit button. */
enum class SubmitButtonState {
    DISABLED_STATE,
    ENABLED_STATE,
    IN_PROGRESS
}
