/*
 * Load state for a list of content items, or an error message.
 */
package app.content2

sealed class ModuleState {
    object Loading : ModuleState()
    data class Loaded(val modules: List<ContentItem>) : ModuleState()
    data class Error(val error: String) : ModuleState()
}
