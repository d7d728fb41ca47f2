package app.ixvenix

import app.util2.formatUtcInstant

// Shows a content item's ISO-8601 update time as a date in the device zone; null or unparsable
// input gives "".
fun String?.toDisplayDate(): String = formatUtcInstant(this, "MMMM d, yyyy")
