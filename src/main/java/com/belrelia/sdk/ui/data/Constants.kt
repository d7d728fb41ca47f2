package com.belrelia.sdk.ui.data

/** The screens' shared constants, written from their callers (the forms' e-mail rule). */
object Constants {
    /** An e-mail address: a local part, one `@`, a domain with a dot and a top-level part of two letters or more. */
    const val VALIDATION_EMAIL_REGEXP = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
}
