/*
 * Carries only the title text of one tab in a tab row.
 */
package app.standings.model

data class TabRowItem(
    val title: String,
)
