/*
 * Holds the whole conflict-review screen as one immutable value: the conflict list being loaded,
 * the conflict opened with its local and server field maps and the field names that differ, an
 * error message, and the confirmation step's data.
 */
package app.sync

import app.config.ConflictEntry
import app.mvi.UiState

data class ConflictResolutionState(
    val isLoading: Boolean = false,
    val conflicts: List<ConflictEntry> = emptyList(),
    val selectedConflict: ConflictEntry? = null,
    val showDetail: Boolean = false,
    val localFields: Map<String, String> = emptyMap(),
    val serverFields: Map<String, String> = emptyMap(),
    val diffFields: Set<String> = emptySet(),
    val error: String? = null,
    // The conflict whose resolution is being confirmed, with the choices waiting for that confirmation
    val confirmedItem: ConflictEntry? = null,
    val showConfirmedDialog: Boolean = false,
    val pendingResolutions: Map<String, String> = emptyMap(),
    val pendingItemVoids: Map<String, Boolean> = emptyMap(),
    val pendingResolvedSlugs: Set<String> = emptySet(),
) : UiState
