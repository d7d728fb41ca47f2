/*
 * Composable list rows: one shared row with an optional icon, a title, an optional subtitle and
 * trailing content. The other functions feed it. resourceButton and labeledButton differ only in
 * taking string resource ids or ready strings, and both put a chevron at the end when no content
 * is given. checkboxItem puts a ThemedSwitch at the end instead. Every function here is
 * @Composable, so it can only be called from composition.
 */
package app.loading

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

@Composable
fun textButtonWithSubtext(text: String, subText: String? = null, icon: Int?, iconTint: Color? = null, onClick: () -> Unit, content: @Composable () -> Unit) {
    TextButton(onClick = onClick,
        modifier = Modifier.height(56.dp).padding(end = 16.dp).defaultMinSize(minWidth = 0.dp, minHeight = 0.dp),
        shape = RoundedCornerShape(0.dp),
        contentPadding = PaddingValues(start = 14.dp, top = 16.dp, end = 0.dp)) {
            if (icon != null) {
                Box(modifier = Modifier.wrapContentHeight().width(34.dp), contentAlignment = Alignment.Center) {
                    // A tint is applied only when iconTint is non-null. A null colorFilter leaves
                    // the drawable's own colors.
                    Image(androidx.compose.ui.res.painterResource(icon), contentDescription = null,
                        modifier = Modifier.height(36.dp).wrapContentWidth().background(Color.Transparent, RectangleShape),
                        colorFilter = iconTint?.let { ColorFilter.tint(it) })
                }

                Spacer(modifier = Modifier.width(24.dp))
            }

            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                // Long titles wrap to a second line and are then cut with an ellipsis.
                Text(text,
                    modifier = Modifier.fillMaxWidth(0.8f),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.bodyLarge(FontWeight.Normal))

                // The subtitle is laid out only when subText is non-null, so title-only rows keep
                // the Column's vertical centering on the title alone.
                subText?.also {
                    Text(it,
                        modifier = Modifier.wrapContentHeight(),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.labelSmall(FontWeight.Normal))
                }
            }

            // Pushes the trailing content (chevron or switch) to the far end of the row. The
            // Column before it is as wide as its title (at most 80% of the row), so the trailing
            // content keeps the rest.
            Spacer(modifier = Modifier.weight(1f, true))

            // The trailing content comes after the weighted spacer, so it sits at the row's end,
            // 16dp in from the edge because of the outer end padding.
            content()
        }
}

@Composable
fun resourceButton(@StringRes textRes: Int, @StringRes subTextRes: Int? = null,
                         icon: Int? = null, onClick: () -> Unit, content: @Composable (() -> Unit)? = null) {
    val text = stringResource(textRes)
    textButtonWithSubtext(text, subTextRes?.let { stringResource(it) }, icon, onClick = onClick) {
        if (content != null) content() else chevronIcon()
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun labeledButton(text: String, subText: String? = null, icon: Int? = null, onClick: () -> Unit, content: @Composable (() -> Unit)? = null) {
    textButtonWithSubtext(text, subText, icon, onClick = onClick) {
        if (content != null) content() else chevronIcon()
    }
}

@Composable
fun checkboxItem(@StringRes textRes: Int, @StringRes subTextRes: Int? = null, iconRes: Int? = null, iconTint: Color? = null,
        checkedState: Boolean, onClick: (Boolean) -> Unit) {
    val text = stringResource(textRes)
    // The whole row is not clickable; only the switch reacts
    textButtonWithSubtext(text, subTextRes?.let { stringResource(it) }, iconRes, iconTint, {}, {
        Column(verticalArrangement = Arrangement.Center) {
            ThemedSwitch(checked = checkedState, onCheckedChange = onClick)
        }
    })
}

@Composable
private fun chevronIcon() {
    androidx.compose.material.Icon(painter = androidx.compose.ui.res.painterResource(R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.textSecondary)
}
