/*
 * Immutable journal-list state: the loaded rows, the search text, optional status and type
 * filters, and paging fields; paging starts at page 1 with 20 rows, and a load sets hasNext and
 * total from the server's answer.
 */
package app.finance.state

import app.laundry.DocumentStatus
import app.laundry.JournalType
import app.model.Journal
import app.mvi.UiState

data class JournalListState(
    val isLoading: Boolean = false,
    val journals: List<Journal> = emptyList(),
    val searchQuery: String = "",
    val selectedStatusFilter: DocumentStatus? = null,
    val selectedTypeFilter: JournalType? = null,
    val currentPage: Int = 1,
    val pageSize: Int = 20,
    val hasNext: Boolean = false,
    val total: Int = 0,
    val error: String? = null
) : UiState
