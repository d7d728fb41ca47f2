/*
 * Carries three StringResource labels and an optional content description for one indicator.
 */
package app.loading

import app.ixvenix.StringResource

data class IndicatorItem(
    val topLabel: StringResource,
    val centerLabel: StringResource,
    val bottomLabel: StringResource,
    val contentDescription: String?
)
