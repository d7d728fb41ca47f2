package app.country

/**
 * The create-account form's country options; the form builds them from the device's locales.
 */
class CountryOptionsRepository
