/*
 * Converts between ApplianceType and a lowercase string key, mapping nine known keys to their
 * singletons and writing values out through toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes EquipmentType from lowercase strings. */
object EquipmentTypeSerializer : KSerializer<ApplianceType> {
    override val descriptor = PrimitiveSerialDescriptor("EquipmentType", PrimitiveKind.STRING)
    /**
     * Keys must match exactly, so "Dryer" is not "dryer" and, like any unlisted key, yields
     * EquipmentTypeWashingMachine. "dry_clean_machine" yields DryCleanType and "air_conditioner"
     * yields ArchivedStatus.
     */
    override fun deserialize(decoder: Decoder): ApplianceType = when (decoder.decodeString()) {
        "washing_machine" -> EquipmentTypeWashingMachine.INSTANCE
        "dryer" -> DryerType.INSTANCE
        "dry_clean_machine" -> DryCleanType.INSTANCE
        "iron" -> EquipmentTypeIron.INSTANCE
        "steam_press" -> EquipmentTypeSteamPress.INSTANCE
        "water_heater" -> EquipmentTypeWaterHeater.INSTANCE
        "scale" -> EquipmentTypeScale.INSTANCE
        "air_conditioner" -> ArchivedStatus.INSTANCE
        "other" -> EquipmentTypeOther.INSTANCE
        else -> EquipmentTypeWashingMachine.INSTANCE
    }
    /**
     * The written text comes only from toString, so the mapping above is not consulted when
     * encoding.
     */
    override fun serialize(encoder: Encoder, value: ApplianceType) = encoder.encodeString(value.toString())
}
