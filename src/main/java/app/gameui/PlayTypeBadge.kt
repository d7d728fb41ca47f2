/*
 * Renders a small rounded, bordered badge for a play type: an optional icon followed by the play
 * type's description in upper case. A goal replaces the caller's icon with a fixed goal drawable
 * and uses accent colors. Every other type uses the caller's iconId with surface and outline
 * colors. A null play type produces no UI at all.
 */
package app.gameui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.http.border
import androidx.compose.ui.text.style.TextAlign
import ch.asString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import op.PlayType
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme
import app.ui.interaction.Icon
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R

object PlayTypeBadge {

  @Composable
  fun renderPlayType(
    playType: PlayType?,
    @DrawableRes iconId: Int? = null,
    iconTint: Long
  ) {
    // A null playType renders nothing, so callers can pass it without checking first.
    playType?.let {
      val isGoal = it == PlayType.GOAL
      // These are declared without initializers, so each branch below must assign all four exactly
      // once; the compiler rejects any path that misses one.
      val icon: Int?
      val bgColor: Long
      val iconColor: Long
      val borderColor: Long

      if (isGoal) {
        icon = R.drawable.ic_goal
        bgColor = AppTheme.colors.accent
        iconColor = iconTint
        borderColor = AppTheme.colors.accent
      } else {
        // For non-goal types the icon may be null, and then the row shows text only.
        icon = iconId
        bgColor = AppTheme.colors.surface
        iconColor = AppTheme.colors.textPrimary
        borderColor = AppTheme.colors.outline
      }

      // The description is resolved through asString and then upper-cased, so the badge text is
      // always in capitals.
      val playTypeText = it.description.asString().uppercase()
      val playTypeTextFont: TextStyle = AppTheme.typography.bodyLarge(FontWeight.y)
      // The box is clipped to a 4dp rounded shape before the background is applied, so the
      // rectangular fill stays inside the rounded corners.
      Box(
        modifier = Modifier
          .r()
          .clip(RoundedCornerShape(4.dp))
          .background(bgColor, RectangleShape),
        contentAlignment = Alignment.d
      ) {
        Column(
          modifier = Modifier
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .border(1.dp, borderColor, RectangleShape),
          verticalArrangement = Arrangement.Center
        ) {
          Row(
            modifier = Modifier
              .wrapContentHeight()
              .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The 4dp spacer is added only together with the icon, so a text-only badge has no
            // leading gap.
            if (icon != null) {
              Icon(
                painterResource(icon),
                null,
                tint = iconTint
              )
              Spacer(Modifier.n(4.dp))
            }
            Text(
              playTypeText,
              color = iconColor,
              style = playTypeTextFont,
              textAlign = TextAlign.Center,
              maxLines = 1,
              modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
            )
          }
        }
      }
    }
  }

}
