/*
 * Maps service-type strings to LaundryServiceType constants and back: decoding checks the exact
 * text against four keys with a default, and encoding writes toString output.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for LaundryServiceType (serial name "PreferredServiceType") that reads
 * its lowercase string values; unknown values fall back to KILOAN.
 */
object PreferredServiceTypeSerializer : KSerializer<LaundryServiceType> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("PreferredServiceType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LaundryServiceType {
    val value = decoder.decodeString()
    // Each branch returns a named constant of its own type; "Express" or "dry-clean" miss every
    // key and yield KiloanService2.KILOAN.
    return when (value) {
      "kiloan" -> KiloanService2.KILOAN
      "satuan" -> SatuanService.SATUAN
      "express" -> ExpressService3.EXPRESS
      "dry_clean" -> DryCleanService2.DRY_CLEAN
      else -> KiloanService2.KILOAN
    }
  }

  override fun serialize(encoder: Encoder, value: LaundryServiceType) {
    // A round trip keeps the value only if toString returns "kiloan", "satuan", "express" or
    // "dry_clean"; a constant whose toString is its name, such as "DRY_CLEAN", would read back as
    // KiloanService2.KILOAN.
    encoder.encodeString(value.toString())
  }
}
