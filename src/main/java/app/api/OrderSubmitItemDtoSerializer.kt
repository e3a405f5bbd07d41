/*
 * Converts OrderSubmitItem to and from nine snake_case wire elements, indexed 0 to 8 in descriptor
 * order. serialize always writes item_name, quantity, unit_type and the three prices, and writes
 * the three nullable strings only when they are set or when the format asks for defaults.
 * deserialize accepts sequential or keyed input and marks each element it sees as one bit of a
 * mask. It throws when item_name, unit_price, subtotal or total is missing. Other absent elements
 * fall back to quantity 1, unit_type "per_item", or null.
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
object OrderSubmitItemDtoSerializer : GeneratedSerializer<OrderSubmitItem> {
  /**
   * Nine elements. The boolean marks the optional ones: service_id, quantity, unit_type,
   * special_instructions and delivery_tier_id. The serial name is this literal and is not derived
   * from OrderSubmitItem.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.OrderSubmitItemDto", this, 9).apply {
    addElement("service_id", true)
    addElement("item_name", false)
    addElement("quantity", true)
    addElement("unit_type", true)
    addElement("unit_price", false)
    addElement("subtotal", false)
    addElement("total", false)
    addElement("special_instructions", true)
    addElement("delivery_tier_id", true)
  }

  /**
   * Entries line up with descriptor indices. unit_type is non-nullable even though it is optional,
   * because an absent value becomes a default rather than null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer(),
    Int.serializer(),
    String.serializer(),
    Double.serializer(),
    Double.serializer(),
    Double.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
  )

  override fun serialize(encoder: Encoder, `value`: OrderSubmitItem) {
    val descriptor_ = descriptor
    encoder.encodeStructure(descriptor_) {
      // service_id is omitted when null unless the format asks for defaults.
      if (shouldEncodeElementDefault(descriptor_, 0) || value.serviceId != null) encodeNullableSerializableElement(descriptor_, 0, String.serializer(), value.serviceId)
      encodeStringElement(descriptor_, 1, value.itemName)
      encodeIntElement(descriptor_, 2, value.quantity)
      // quantity and unit_type are always written, even when they equal their decode defaults.
      encodeStringElement(descriptor_, 3, value.unitType)
      encodeDoubleElement(descriptor_, 4, value.unitPrice)
      encodeDoubleElement(descriptor_, 5, value.subtotal)
      encodeDoubleElement(descriptor_, 6, value.total)
      if (shouldEncodeElementDefault(descriptor_, 7) || value.specialInstructions != null) encodeNullableSerializableElement(descriptor_, 7, String.serializer(), value.specialInstructions)
      if (shouldEncodeElementDefault(descriptor_, 8) || value.deliveryTierId != null) encodeNullableSerializableElement(descriptor_, 8, String.serializer(), value.deliveryTierId)
    }
  }

  override fun deserialize(decoder: Decoder): OrderSubmitItem = decoder.decodeStructure(descriptor) {
    var bitMask0 = 0
    var fieldServiceId: String? = null
    var fieldItemName: String? = null
    // If quantity is absent, this 1, the declared default, reaches the constructor unchanged.
    var fieldQuantity: Int = 1
    var fieldUnitType: String? = null
    // These 0.0 values are only placeholders. The mask check throws whenever unit_price, subtotal
    // or total is absent, so the placeholders never reach the constructor.
    var fieldUnitPrice: Double = 0.0
    var fieldSubtotal: Double = 0.0
    var fieldTotal: Double = 0.0
    var fieldSpecialInstructions: String? = null
    var fieldDeliveryTierId: String? = null
    // Sequential mode reads all nine elements in index order and sets every bit, so the fallbacks
    // below are not used.
    if (decodeSequentially()) {
      fieldServiceId = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      bitMask0 = bitMask0 or 0b1
      fieldItemName = decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 0b10
      fieldQuantity = decodeIntElement(descriptor, 2)
      bitMask0 = bitMask0 or 0b100
      fieldUnitType = decodeStringElement(descriptor, 3)
      bitMask0 = bitMask0 or 0b1000
      fieldUnitPrice = decodeDoubleElement(descriptor, 4)
      bitMask0 = bitMask0 or 0b10000
      fieldSubtotal = decodeDoubleElement(descriptor, 5)
      bitMask0 = bitMask0 or 0b100000
      fieldTotal = decodeDoubleElement(descriptor, 6)
      bitMask0 = bitMask0 or 0b1000000
      fieldSpecialInstructions = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
      bitMask0 = bitMask0 or 0b10000000
      fieldDeliveryTierId = decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
      bitMask0 = bitMask0 or 0b100000000
    } else{
      mainLoop@ while (true) {
        val index = decodeElementIndex(descriptor)
        // An index of -1 ends the object, and any index above 8 throws UnknownFieldException. A
        // repeated nullable key passes its earlier value as the previous value.
        when (index) {
          -1 -> break@mainLoop
          0 -> {
            fieldServiceId = decodeNullableSerializableElement(descriptor, 0, String.serializer(), fieldServiceId)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            fieldItemName = decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            fieldQuantity = decodeIntElement(descriptor, 2)
            bitMask0 = bitMask0 or 0b100
          }
          3 -> {
            fieldUnitType = decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 0b1000
          }
          4 -> {
            fieldUnitPrice = decodeDoubleElement(descriptor, 4)
            bitMask0 = bitMask0 or 0b10000
          }
          5 -> {
            fieldSubtotal = decodeDoubleElement(descriptor, 5)
            bitMask0 = bitMask0 or 0b100000
          }
          6 -> {
            fieldTotal = decodeDoubleElement(descriptor, 6)
            bitMask0 = bitMask0 or 0b1000000
          }
          7 -> {
            fieldSpecialInstructions = decodeNullableSerializableElement(descriptor, 7, String.serializer(), fieldSpecialInstructions)
            bitMask0 = bitMask0 or 0b10000000
          }
          8 -> {
            fieldDeliveryTierId = decodeNullableSerializableElement(descriptor, 8, String.serializer(), fieldDeliveryTierId)
            bitMask0 = bitMask0 or 0b100000000
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // item_name, unit_price, subtotal and total are required
    if (0b1110010 != (bitMask0 and 0b1110010)) throwMissingFieldException(bitMask0, 0b1110010, descriptor)
    // The mask 0b1110010 covers bits 1, 4, 5 and 6: item_name, unit_price, subtotal and total, so
    // fieldItemName!! cannot fail here. Input with only item_name and unit_price gives 0b0010010,
    // which fails that check and throws earlier. A missing unit_type becomes "per_item".
    OrderSubmitItem(fieldServiceId, fieldItemName!!, fieldQuantity, fieldUnitType ?: "per_item", fieldUnitPrice, fieldSubtotal, fieldTotal, fieldSpecialInstructions, fieldDeliveryTierId)
  }
}
