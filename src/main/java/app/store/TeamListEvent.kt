/*
 * Events the team list view model handles; Load, its only case, triggers a reload.
 */
package app.store

sealed interface TeamListEvent {
    data class Load(val message: String? = null) : TeamListEvent
}
