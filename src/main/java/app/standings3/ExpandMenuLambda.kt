/*
 * Composes a tappable icon inside a row that flips a shared Boolean state on each tap. Passing the
 * same MutableState to CollapseExpandedLambda lets that one clear what this one toggles.
 */
package app.standings3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

class ExpandMenuLambda(private val expandedState: MutableState<Boolean>) {
    @Composable
    operator fun RowScope.invoke() {
        val ic = painterResource(R.drawable.ic_quick_reference)
        // Cached per state holder so the click handler is not recreated on every recomposition
        val toggle: () -> Unit = remember(expandedState) {
            {
                // Reads then writes the value, so true becomes false and false becomes true, and
                // the write recomposes readers of the state.
                expandedState.value = !expandedState.value
            }
        }
        // clickable comes before padding, so the 6dp padding lies inside the tap target and
        // enlarges it.
        val mod = Modifier.clickable(onClick = toggle)
            .padding(6.dp)
        // With a null contentDescription, accessibility services get no label for this toggle.
        Icon(
            painter = ic,
            contentDescription = null,
            modifier = mod,
            tint = AppTheme.LocalAppColors.current.surfaceInverted
        )
    }
}
