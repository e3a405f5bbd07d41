package app.order

// ─── Edit Action ─────────────────────────────────────────────────────────────
data class LoadOrder2(val orderId: String) : EditAction()
