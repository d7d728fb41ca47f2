package app.loading

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * How CollapsingToolbar lays out its collapsed row: the title between the fixed start and end
 * slots (Relative), or under them (Absolute).
 */
enum class CollapseMode {
    Relative,
    Absolute,
}

/** The two slots CollapsingToolbar subcomposes. */
enum class TextJoiner {
    Expanded,
    Collapsed,
}

/** A collapsing toolbar's state and the nested scroll that drives it. */
interface AnchorUtils {
    val state: ProgressState
    val nestedScrollConnection: NestedScrollConnection
}
