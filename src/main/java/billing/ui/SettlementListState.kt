package billing.ui

import app.model.Settlement
import app.mvi.UiState

// === Settlement ===
data class SettlementListState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val settlements: List<Settlement>,
    val selectedStatusFilter: String?,
    val currentPage: Int,
    val pageSize: Int = 20,
    val hasNext: Boolean,
    val total: Int,
    val error: String?
) : UiState
