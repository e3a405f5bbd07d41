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
     * Keys use underscores, such as "washing_machine". A space or hyphen variant does not match
     * and, like any unknown text, decodes as EquipmentTypeWashingMachine.
     */
    override fun deserialize(decoder: Decoder): ApplianceType = when (decoder.decodeString()) {
        "washing_machine" -> EquipmentTypeWashingMachine
        "dryer" -> DryerType
        "dry_clean_machine" -> DryCleanType
        "iron" -> EquipmentTypeIron
        "steam_press" -> EquipmentTypeSteamPress
        "water_heater" -> EquipmentTypeWaterHeater
        "scale" -> EquipmentTypeScale
        "air_conditioner" -> ArchivedStatus
        "other" -> EquipmentTypeOther
        else -> EquipmentTypeWashingMachine
    }
    /**
     * Output is value.toString(); it reads back as the same type only when it equals one of the
     * keys above.
     */
    override fun serialize(encoder: Encoder, value: ApplianceType) = encoder.encodeString(value.toString())
}
