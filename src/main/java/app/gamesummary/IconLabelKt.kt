/*
 * Draws a horizontally centred row with an alert icon, tinted by the caller, followed by a label
 * in large display type.
 */
package app.gamesummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

@Composable
fun showIconLabel(label: String, tint: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 20dp and has no content description, so screen readers rely on the
        // label alone.
        Icon(
            painter = painterResource(id = R.drawable.ic_alert),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = tint
        )

        // This 6dp gap keeps the icon and the label apart.
        Spacer(modifier = Modifier.width(6.dp))

        // The label always uses the theme's primary text colour; the tint argument affects only
        // the icon.
        Text(
            text = label,
            style = AppTheme.typography.displayLarge(FontWeight.SemiBold),
            color = AppTheme.colors.textPrimary,
        )
    }
}
