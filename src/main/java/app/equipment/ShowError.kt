package app.equipment

// ─── Events ───────────────────────────────────────────────────────────────────
data class ShowError(
    val message: String,
) : UiEvent()
