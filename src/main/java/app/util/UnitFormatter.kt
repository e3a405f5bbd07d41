package app.util

import app.inventory.screen.InventoryLabels
import app.laundry.UnitOfMeasure2

/** A unit of measure as the stock cards show it (Kg, Liter, Buah, ...), as [InventoryLabels.unitLabel] names it. */
object UnitFormatter {
    fun format(unit: UnitOfMeasure2): String = InventoryLabels.unitLabel(unit)
}
