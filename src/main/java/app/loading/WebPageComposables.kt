package app.loading

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyList item content holding a zero-height spacer.
 */
val headerContent: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(0.dp))
}

/**
 * LazyList item content holding a zero-height spacer.
 */
val spacerContent: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(0.dp))
}
