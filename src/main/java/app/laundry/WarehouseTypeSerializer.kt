/*
 * Maps warehouse-type strings to LocationType singletons and back: decoding matches the exact text
 * against six keys with a default, and encoding writes toString output.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for LocationType (serial name "WarehouseType") that reads its
 * lowercase string values; unknown values fall back to MAIN.
 */
object WarehouseTypeSerializer : KSerializer<LocationType> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("WarehouseType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocationType {
    val value = decoder.decodeString()
    // The default here is the "main" entry, not the first key listed, so an unmatched string such
    // as "Outlet" or "return-storage" decodes as MainWarehouseType.INSTANCE.
    return when (value) {
      "outlet" -> OutletWarehouseType.INSTANCE
      "main" -> MainWarehouseType.INSTANCE
      "transit" -> TransitLocation.INSTANCE
      "return_storage" -> ReturnStorageLocation.INSTANCE
      "quarantine" -> QuarantineLocation.INSTANCE
      "production" -> ProductionAreaType.INSTANCE
      else -> MainWarehouseType.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: LocationType) {
    // A round trip keeps the value only if toString returns one of the six keys; any other text
    // reads back as MainWarehouseType.INSTANCE.
    encoder.encodeString(value.toString())
  }
}
