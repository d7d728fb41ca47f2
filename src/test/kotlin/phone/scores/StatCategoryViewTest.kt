/*
 * Builds a StatCategoryView straight from the application context, with no activity, and a
 * Robolectric attribute set holding two colours, then checks the label and value TextView colours
 * after construction, after an empty stat and across a highlight toggle. The steps share one cell,
 * so each check depends on the calls before it.
 */
package phone.scores

import android.app.Application
import android.graphics.Color
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.scores.views.StatCategoryView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * A score card's stat cell: its layout attributes (read by index) style label and value, an empty
 * value shows "--", and a highlighted cell takes the accent colours.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class StatCategoryViewTest {

    @Test
    fun attributesStyleTheCellAndHighlightSwapsColours() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Only these two colour attributes are in the set; the cell's other attributes get nothing
        // from it.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.labelTextColor, "#ff112233")
            .addAttribute(R.attr.valueColor, "#ff445566")
            .build()
        val cell = StatCategoryView(context, attrs)
        val label = cell.findViewById<TextView>(R.id.label)
        val value = cell.findViewById<TextView>(R.id.value)

        assertEquals(Color.parseColor("#ff112233"), label.currentTextColor)
        assertEquals(Color.parseColor("#ff445566"), value.currentTextColor)

        cell.setStat("G", "")
        assertEquals("--", value.text.toString())

        cell.setStatHighlighted("PTS", "7", true)
        assertEquals(context.getColor(R.color.text_on_accent), value.currentTextColor)
        // Turning the highlight off gives both texts the colour resources, not the #ff112233 and
        // #ff445566 from the attributes, so this checks that un-highlighting does not bring back
        // the constructor's colours.
        cell.setStatHighlighted("PTS", "7", false)
        assertEquals(context.getColor(R.color.stat_label_text), label.currentTextColor)
        assertEquals(context.getColor(R.color.stat_value_text), value.currentTextColor)
    }
}
