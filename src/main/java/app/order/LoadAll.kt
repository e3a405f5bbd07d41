package app.order

// ─── Intents ──────────────────────────────────────────────────────────────────
data class LoadAll(val outletId: String) : ConfirmStaffIntent()
