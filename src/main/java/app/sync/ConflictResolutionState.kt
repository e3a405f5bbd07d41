package app.sync

import app.config.ConflictEntry
import mvi.UiState

/**
 * No field has a default, so every construction must supply each value.
 */
data class ConflictResolutionState(
    val isLoading: Boolean,
    val conflicts: List<ConflictEntry>,
    val selectedConflict: ConflictEntry?,
    val showDetail: Boolean,
    val localFields: Map<String, String>,
    val serverFields: Map<String, String>,
    val diffFields: Set<String>,
    val error: String?
) : UiState
