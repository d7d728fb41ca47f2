package app.loading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ch.localizedString
import com.obdezo.gc1112.free.R

object ActionButtons {
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit) {
        // A value of zero gives square corners and places no lower bound on the minimum size.
        val borderRadius = 0.0f

        TextButton(
                onClick = onClick,
                modifier = Modifier
                    .height(44.dp)
                    .defaultMinSize(borderRadius.dp, borderRadius.dp),
                shape = RoundedCornerShape(borderRadius.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = {
                    val color = MaterialTheme.colors.c()

                    Text(text = text,
                        modifier = Modifier.weight(9.0f, true),
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)

                    Spacer(Modifier.weight(1f, true))

                    Icon(painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.h)
                }
        )
    }

    @Composable
    fun LabeledActionButton(text: Int, onClick: () -> Unit) {
        ActionButton(localizedString(text), onClick)
    }
}
