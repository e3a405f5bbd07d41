package app.equipment

import app.api.CreateEquipmentRequest

// ─── Intent ───────────────────────────────────────────────────────────────────
data class CreateEquipment(
    val request: CreateEquipmentRequest,
) : EquipmentIntent()
