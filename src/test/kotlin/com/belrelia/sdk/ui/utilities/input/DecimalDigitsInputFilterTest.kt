package com.belrelia.sdk.ui.utilities.input

import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ticket price field's filter: at most 7 digits before the point and 2 after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecimalDigitsInputFilterTest {
    private val filter = DecimalDigitsInputFilter(7, 2)

    @Test fun aSelectedDigitOfAFullFieldCanBeTypedOver() {
        // "12.34" with the "4" selected, and "1234567" with the "7" selected.
        assertEquals("5", filter.filter("5", 0, 1, SpannableString("12.34"), 4, 5).toString())
        assertEquals("8", filter.filter("8", 0, 1, SpannableString("1234567"), 6, 7).toString())
    }
}
