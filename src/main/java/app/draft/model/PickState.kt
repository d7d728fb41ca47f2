package app.draft.model

/**
 * The state of one pick; stateValue is the tracker feed's name for it.
 */
enum class PickState(val stateValue: String) {
    Open("OPEN"),
    OnTheClock("ON_THE_CLOCK"),
    Confirmed("CONFIRMED"),
    Forfeit("FORFEIT"),
}
