package app.syriza.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R
import t0.t1_2

/**
 * Composable lambda rather than a function, so callers can pass it directly as a slot such as a
 * navigation icon.
 */
val backIconContent: @Composable () -> Unit = {
    // Back arrow icon without content description, default modifier and tint
    t1_2.a(painterResource(R.drawable.ic_arrow_back), null, null, 0L, currentComposer, 56, 12)
}
