package app.equipment

// State updates for the search and filter intents; each one goes back to the first page.
private fun EquipmentReducer(
    intent: EquipmentIntent,
): (EquipmentState) -> EquipmentState =
    when (intent) {
        is Search -> { s -> s.copy(searchQuery = intent.query, currentPage = 1) }
        else -> { s -> s.copy(selectedStatusFilter = (intent as DefaultIntent).status, currentPage = 1) }
    }

/**
 * Load intent sets the type filter and returns to page 1; other intents fall through to
 * EquipmentReducer.
 */
internal fun DefaultIntent(intent: EquipmentIntent): (EquipmentState) -> EquipmentState =
    when (intent) {
        is LoadIntent -> { s -> s.copy(selectedTypeFilter = intent.typeFilter, currentPage = 1) }
        else -> EquipmentReducer(intent)
    }
