package app.loading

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
