package app.ui

/**
 * The unit a quantity is counted in, from a service's price unit: "per kg" (or "per_kg") gives
 * "kg", "per pcs" gives "pcs"; a unit without the "per" gives itself, underscores as spaces.
 */
fun normalizeUnit(unit: String): String =
    unit.trim().removePrefix("per ").removePrefix("per_").replace('_', ' ')
