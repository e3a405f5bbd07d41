package app.laundry

import kotlinx.serialization.KSerializer

object UnitOfMeasureLookup {
    /**
     * This is an exact, case-sensitive match, so any unknown or empty string becomes PcsUnit
     * instead of failing.
     */
    fun parse(value: String): UnitOfMeasure =
        when (value) {
            "gallon" -> GallonUnit
            "kg" -> KilogramUnit
            "pcs" -> PcsUnit
            "ml" -> MlUnit
            "liter" -> LiterUnit
            "pack" -> PackUnit
            "sheet" -> SheetUnit
            "roll" -> RollUnit
            "box" -> BoxUnit
            "g" -> GramUnit
            "bottle" -> BottleUnit
            else -> PcsUnit
        }

    fun serializer(): KSerializer<UnitOfMeasure> = UnitOfMeasureSerializer
}
