package tracking

/**
 * How a record changed since it was last read.
 */
enum class ChangeState {
    UNCHANGED,
    MODIFIED
}
