/*
 * Converts ItemConditionUpdateDto to and from three wire elements: item_id, condition_on_receipt
 * and condition_notes, at indices 0 to 2. The descriptor fixes the names and indices that
 * serialize, deserialize and childSerializers all rely on, so the three must change together.
 * Decoding records each element it sees as one bit of a mask, then rejects input that lacks either
 * required string. condition_notes may be absent or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ItemConditionUpdateDtoSerializer : GeneratedSerializer<ItemConditionUpdateDto> {
  /**
   * The serial name is this literal string and is not taken from the Kotlin class. The count of 3
   * must match the addElement calls below. The boolean marks an element as optional, and only
   * condition_notes is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.ItemConditionUpdateDto", this, 3).apply {
    addElement("item_id", false)
    addElement("condition_on_receipt", false)
    addElement("condition_notes", true)
  }

  /**
   * Order follows descriptor indices 0 to 2, and only index 2 accepts null.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)

  override fun serialize(encoder: Encoder, `value`: ItemConditionUpdateDto) {
    val descriptor_ = descriptor
    encoder.encodeStructure(descriptor_) {
      encodeStringElement(descriptor_, 0, value.itemId)
      encodeStringElement(descriptor_, 1, value.conditionOnReceipt)
      // A null note is left out unless the format asks for defaults to be encoded.
      if (shouldEncodeElementDefault(descriptor_, 2) || value.conditionNotes != null) encodeNullableSerializableElement(descriptor_, 2, String.serializer(), value.conditionNotes)
    }
  }

  override fun deserialize(decoder: Decoder): ItemConditionUpdateDto = decoder.decodeStructure(descriptor) {
    var bitMask0 = 0
    var fieldItemId: String? = null
    var fieldConditionOnReceipt: String? = null
    var fieldConditionNotes: String? = null
    // In sequential mode the decoder supplies all three elements in index order without keys, and
    // every bit gets set.
    if (decodeSequentially()) {
      fieldItemId = decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 0b1
      fieldConditionOnReceipt = decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 0b10
      fieldConditionNotes = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      bitMask0 = bitMask0 or 0b100
    } else{
      // Keyed input may arrive in any order. An index of -1 ends the object, and any index outside
      // 0 to 2 throws UnknownFieldException.
      mainLoop@ while (true) {
        val index = decodeElementIndex(descriptor)
        when (index) {
          -1 -> break@mainLoop
          0 -> {
            fieldItemId = decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            fieldConditionOnReceipt = decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            fieldConditionNotes = decodeNullableSerializableElement(descriptor, 2, String.serializer(), fieldConditionNotes)
            bitMask0 = bitMask0 or 0b100
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // item_id and condition_on_receipt are required
    if (0b11 != (bitMask0 and 0b11)) throwMissingFieldException(bitMask0, 0b11, descriptor)
    // The !! cannot fail, because the mask check has already thrown when bit 0b1 or 0b10 is unset.
    // For example, input with only item_id and condition_notes gives a mask of 0b101, and 0b101
    // and 0b11 is 0b01, not 0b11.
    ItemConditionUpdateDto(fieldItemId!!, fieldConditionOnReceipt!!, fieldConditionNotes)
  }
}
