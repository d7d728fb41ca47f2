package com.dranotix.tickets.util.locale

/** The web store a locale string maps to; NONE when it maps to none. */
enum class WebLocaleType {
    US, AU, NZ, UK, IE, MX, FR, SV, AT, PL, NO, FI, BE, CZ, ZA, ES, DE, AE, NL, CH, DK, NONE
}

/** The host prefix a web action's URL starts with. */
enum class WebActionPrefix {
    ORDERS, IOMEDIA, OTHERS
}
