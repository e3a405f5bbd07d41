/*
 * Maps priority strings to Priority singletons and back, decoding by exact match on five keys with
 * a default and encoding with the value's toString text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for Priority (serial name "TaskPriority") that reads its lowercase
 * string values; unknown values fall back to LOW.
 */
object TaskPrioritySerializer : KSerializer<Priority> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("TaskPriority", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Priority {
    val value = decoder.decodeString()
    // "low" and the else branch share LossItem.INSTANCE, so a misspelt or capitalised priority
    // such as "High" decodes as that object.
    return when (value) {
      "low" -> LossItem.INSTANCE
      "normal" -> NormalPriority.INSTANCE
      "high" -> CountItem.INSTANCE
      "urgent" -> UrgentPriority.INSTANCE
      "express" -> AdjustItem.INSTANCE
      else -> LossItem.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: Priority) {
    // Reading back returns the same Priority only when toString yields "low", "normal", "high",
    // "urgent" or "express".
    encoder.encodeString(value.toString())
  }
}
