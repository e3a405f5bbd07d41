/*
 * Turns unit codes into UnitOfMeasure singletons and exposes the serializer for that type; parse
 * matches each code exactly and is case-sensitive.
 */
package app.laundry

import kotlinx.serialization.KSerializer

object UnitOfMeasureLookup {
    /**
     * Any unmatched code, such as KG or an empty string, yields PcsUnit.PCS exactly as pcs does,
     * so parse always returns a unit.
     */
    fun parse(value: String): UnitOfMeasure =
        when (value) {
            "gallon" -> GallonUnit.INSTANCE
            "kg" -> KilogramUnit.INSTANCE
            "pcs" -> PcsUnit.PCS
            "ml" -> MlUnit.ML
            "liter" -> LiterUnit.LITER
            "pack" -> PackUnit.PACK
            "sheet" -> SheetUnit.SHEET
            "roll" -> RollUnit.ROLL
            "box" -> BoxUnit.BOX
            "g" -> GramUnit.INSTANCE
            "bottle" -> BottleUnit.BOTTLE
            else -> PcsUnit.PCS
        }

    fun serializer(): KSerializer<UnitOfMeasure> = UnitOfMeasureSerializer
}
