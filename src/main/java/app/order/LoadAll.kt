package app.order

import app.laundry.ConfirmStaffIntent

// ─── Intents ──────────────────────────────────────────────────────────────────
data class LoadAll(val outletId: String) : ConfirmStaffIntent()
