package app.draft.model

/**
 * The draft's event state; stateValue is the tracker feed's name for it.
 */
enum class DraftPhase(val stateValue: String) {
    Future("FUTURE"),
    LiveDay1("LIVE_DAY_1"),
    OverDay1("OVER_DAY_1"),
    LiveDay2("LIVE_DAY_2"),
    Over("OVER"),
}
