package app.maintenance.ui

import app.laundry.ApplianceType

/** An equipment type's display name, as the cards and sheets call it. */
fun applianceTypeLabel(type: ApplianceType): String = EquipmentLabels.typeLabel(type)
