/*
 * Holds one draft pick: its id, state, tri-code and optional player.
 */
package app.draft.model

class DraftPick(
    val id: Int,
    val state: PickState,
    val triCode: String,
    val player: Player?,
)
