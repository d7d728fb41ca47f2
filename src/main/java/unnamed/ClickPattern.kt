package unnamed

import androidx.annotation.StringRes

/** A token in a text (e.g. "[PrivacyPolicy]") that is replaced by the string [textRes] and opens [onClick] when tapped. */
class ClickPattern(val pattern: String, @StringRes val textRes: Int, val onClick: () -> Unit)
