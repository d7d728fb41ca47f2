package app.playoffs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import com.obdezo.gc1112.free.R

/**
 * Receiver-scoped content for the playoffs title bar; the header image carries its own description
 * for accessibility.
 */
val titleBarContent: @Composable i0.k_2.() -> Unit = {
    e0.p0_2.a(
        painter = n2.b_2.a(R.drawable.playoffs_header),
        contentDescription = ch.f_2.f(R.string.playoffs_tab_description),
        modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c, 0.0f, 4, 1),
        alignment = n1.b_2.a_2.c,
        contentScale = g2.f_2.a_2.c,
    )
}

/**
 * AutoMirrored icons flip under right-to-left layouts, so back and forward keep their meaning
 * there.
 */
val backArrowContent: @Composable () -> Unit = {
    t0.t1_2.b(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = ch.f_2.f(R.string.webview_back_arrow_description),
    )
}

val forwardArrowContent: @Composable () -> Unit = {
    t0.t1_2.b(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = ch.f_2.f(R.string.webview_forward_arrow_description),
    )
}
