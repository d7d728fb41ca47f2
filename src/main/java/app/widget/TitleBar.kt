/*
 * Renders a full-width page header. A column painted in the primary surface color holds a single
 * row that shows the title in semibold display-large text in the primary text color. The row is
 * padded 12 dp at the start and 20 dp above and below.
 */
package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import androidx.compose.ui.text.font.FontWeight

object TitleBar {

    @Composable
    fun showTitle(title: String) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(AppTheme.colors.surfacePrimary, shape = RectangleShape)
        ) {
            // The padding sits on the row inside the column, so the column's background also fills
            // the padded area and the header is 40 dp taller than the text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 20.dp, bottom = 20.dp)
            ) {
                // There is no end padding and no line limit, so a long title runs to the right
                // edge and wraps onto further lines, which makes the header taller.
                Text(
                    text = title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.displayLarge(FontWeight.SemiBold),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
                )
            }
        }
    }
}
