package tracking

import records.Record

/**
 * Tells how each record changed.
 */
interface ChangeTracker {
    fun stateOf(record: Record): ChangeState
}
