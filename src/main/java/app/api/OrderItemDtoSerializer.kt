/*
 * Converts OrderItemDto to and from a structured format such as JSON through
 * kotlinx.serialization, describing 22 fields by wire name. Only id and order_id are required.
 * Decoding reads each field into a local variable and sets one bit per field seen in a mask, then
 * passes the values and the mask to the OrderItemDto constructor that takes the mask. Encoding
 * always writes id and order_id, and writes each other field only when the format asks for
 * defaults or the value differs from its default. The file-level suppression and opt-in let this
 * code use internal library types such as PluginGeneratedSerialDescriptor and GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Because this is an object, the descriptor below is built once and shared by every encode and
 * decode call.
 */
object OrderItemDtoSerializer : GeneratedSerializer<OrderItemDto> {
  /**
   * The order of the addElement calls fixes each field's index, and deserialize, serialize,
   * childSerializers and the mask bit positions all depend on it. Inserting or reordering an
   * element means updating all four together. The last constructor argument is the element count
   * and must match the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.OrderItemDto", this, 22).apply {
    // The second argument marks whether a field is optional. id and order_id pass false, so input
    // that lacks either one is reported as missing through the mask. Every element from index 2
    // onward may be absent.
    addElement("id", false)
    addElement("order_id", false)
    addElement("service_id", true)
    addElement("item_name", true)
    addElement("quantity", true)
    addElement("unit_type", true)
    addElement("unit_price", true)
    addElement("subtotal", true)
    addElement("discount", true)
    addElement("addon_total", true)
    addElement("total", true)
    addElement("currency", true)
    addElement("addons", true)
    addElement("condition_on_receipt", true)
    addElement("condition_notes", true)
    addElement("processing_status", true)
    addElement("special_instructions", true)
    addElement("processing_notes", true)
    addElement("started_at", true)
    addElement("completed_at", true)
    addElement("delivery_tier_id", true)
    addElement("metadata", true)
  }

  /**
   * Returns one serializer per element, in descriptor index order. Nullable wrappers appear
   * exactly where the property accepts null, such as service_id at index 2. addons and metadata
   * accept any JsonElement.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    Int.serializer(),
    String.serializer(),
    Double.serializer(),
    Double.serializer(),
    Double.serializer(),
    Double.serializer(),
    Double.serializer(),
    String.serializer(),
    JsonElement.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    JsonElement.serializer(),
  )

  /**
   * Supports two reading modes, and the decoder chooses which one applies. One is a fixed-order
   * pass over all 22 elements. The other is a loop that takes elements in whatever order and
   * subset the input supplies.
   */
  override fun deserialize(decoder: Decoder): OrderItemDto {
    // Opens the structure; every read below goes through decoder1 with the same descriptor and an
    // element index.
    val decoder1 = decoder.beginStructure(descriptor)
    var id: String? = null
    var orderId: String? = null
    var serviceId: String? = null
    var itemName: String? = null
    // Primitive locals start at zero because they cannot hold null; the mask, not these values,
    // records whether the input supplied the field.
    var quantity_: Int = 0
    var unitType: String? = null
    var unitPrice: Double = 0.0
    var subtotal: Double = 0.0
    var discount: Double = 0.0
    var addonTotal: Double = 0.0
    var total: Double = 0.0
    var currency: String? = null
    var addons: JsonElement? = null
    var conditionOnReceipt: String? = null
    var conditionNotes: String? = null
    var processingStatus: String? = null
    var specialInstructions: String? = null
    var processingNotes: String? = null
    var startedAt: String? = null
    var completedAt: String? = null
    var deliveryTierId: String? = null
    var metadata: JsonElement? = null
    // Bit i stands for element i: bit 0 (0x1) is id, bit 4 (0x10) is quantity and bit 21
    // (0x200000) is metadata. Input containing only id and order_id yields a mask of 0x3.
    var bitMask0 = 0

    // This branch runs only when the decoder guarantees that every element arrives in index order.
    // Each element is then read exactly once with no index lookup, and all 22 bits end up set
    // (0x3FFFFF).
    if (decoder1.decodeSequentially()) {
      id = decoder1.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 0x00000001
      orderId = decoder1.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 0x00000002
      serviceId = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), serviceId)
      bitMask0 = bitMask0 or 0x00000004
      itemName = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), itemName)
      bitMask0 = bitMask0 or 0x00000008
      quantity_ = decoder1.decodeIntElement(descriptor, 4)
      bitMask0 = bitMask0 or 0x00000010
      unitType = decoder1.decodeStringElement(descriptor, 5)
      bitMask0 = bitMask0 or 0x00000020
      unitPrice = decoder1.decodeDoubleElement(descriptor, 6)
      bitMask0 = bitMask0 or 0x00000040
      subtotal = decoder1.decodeDoubleElement(descriptor, 7)
      bitMask0 = bitMask0 or 0x00000080
      discount = decoder1.decodeDoubleElement(descriptor, 8)
      bitMask0 = bitMask0 or 0x00000100
      addonTotal = decoder1.decodeDoubleElement(descriptor, 9)
      bitMask0 = bitMask0 or 0x00000200
      total = decoder1.decodeDoubleElement(descriptor, 10)
      bitMask0 = bitMask0 or 0x00000400
      currency = decoder1.decodeStringElement(descriptor, 11)
      bitMask0 = bitMask0 or 0x00000800
      addons = decoder1.decodeSerializableElement(descriptor, 12, JsonElement.serializer(), addons)
      bitMask0 = bitMask0 or 0x00001000
      conditionOnReceipt = decoder1.decodeStringElement(descriptor, 13)
      bitMask0 = bitMask0 or 0x00002000
      conditionNotes = decoder1.decodeNullableSerializableElement(descriptor, 14, String.serializer(), conditionNotes)
      bitMask0 = bitMask0 or 0x00004000
      processingStatus = decoder1.decodeStringElement(descriptor, 15)
      bitMask0 = bitMask0 or 0x00008000
      specialInstructions = decoder1.decodeNullableSerializableElement(descriptor, 16, String.serializer(), specialInstructions)
      bitMask0 = bitMask0 or 0x00010000
      processingNotes = decoder1.decodeNullableSerializableElement(descriptor, 17, String.serializer(), processingNotes)
      bitMask0 = bitMask0 or 0x00020000
      startedAt = decoder1.decodeNullableSerializableElement(descriptor, 18, String.serializer(), startedAt)
      bitMask0 = bitMask0 or 0x00040000
      completedAt = decoder1.decodeNullableSerializableElement(descriptor, 19, String.serializer(), completedAt)
      bitMask0 = bitMask0 or 0x00080000
      deliveryTierId = decoder1.decodeNullableSerializableElement(descriptor, 20, String.serializer(), deliveryTierId)
      bitMask0 = bitMask0 or 0x00100000
      metadata = decoder1.decodeSerializableElement(descriptor, 21, JsonElement.serializer(), metadata)
      bitMask0 = bitMask0 or 0x00200000
    } else {
      while (true) {
        // Returns the index of the next element present in the input, in input order. Fields
        // absent from the input are never visited, so their bits stay clear.
        val index = decoder1.decodeElementIndex(descriptor)
        // -1 is the library's end-of-structure marker and the only way out of this loop.
        if (index == -1) break
        // If a key is repeated and the decoder passes it through, its branch runs again: the later
        // value overwrites the local, and setting an already-set bit changes nothing. An index
        // outside 0..21 throws UnknownFieldException.
        when (index) {
          0 -> {
            id = decoder1.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x00000001
          }
          1 -> {
            orderId = decoder1.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x00000002
          }
          2 -> {
            serviceId = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), serviceId)
            bitMask0 = bitMask0 or 0x00000004
          }
          3 -> {
            itemName = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), itemName)
            bitMask0 = bitMask0 or 0x00000008
          }
          4 -> {
            quantity_ = decoder1.decodeIntElement(descriptor, 4)
            bitMask0 = bitMask0 or 0x00000010
          }
          5 -> {
            unitType = decoder1.decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 0x00000020
          }
          6 -> {
            unitPrice = decoder1.decodeDoubleElement(descriptor, 6)
            bitMask0 = bitMask0 or 0x00000040
          }
          7 -> {
            subtotal = decoder1.decodeDoubleElement(descriptor, 7)
            bitMask0 = bitMask0 or 0x00000080
          }
          8 -> {
            discount = decoder1.decodeDoubleElement(descriptor, 8)
            bitMask0 = bitMask0 or 0x00000100
          }
          9 -> {
            addonTotal = decoder1.decodeDoubleElement(descriptor, 9)
            bitMask0 = bitMask0 or 0x00000200
          }
          10 -> {
            total = decoder1.decodeDoubleElement(descriptor, 10)
            bitMask0 = bitMask0 or 0x00000400
          }
          11 -> {
            currency = decoder1.decodeStringElement(descriptor, 11)
            bitMask0 = bitMask0 or 0x00000800
          }
          12 -> {
            addons = decoder1.decodeSerializableElement(descriptor, 12, JsonElement.serializer(), addons)
            bitMask0 = bitMask0 or 0x00001000
          }
          13 -> {
            conditionOnReceipt = decoder1.decodeStringElement(descriptor, 13)
            bitMask0 = bitMask0 or 0x00002000
          }
          14 -> {
            conditionNotes = decoder1.decodeNullableSerializableElement(descriptor, 14, String.serializer(), conditionNotes)
            bitMask0 = bitMask0 or 0x00004000
          }
          15 -> {
            processingStatus = decoder1.decodeStringElement(descriptor, 15)
            bitMask0 = bitMask0 or 0x00008000
          }
          16 -> {
            specialInstructions = decoder1.decodeNullableSerializableElement(descriptor, 16, String.serializer(), specialInstructions)
            bitMask0 = bitMask0 or 0x00010000
          }
          17 -> {
            processingNotes = decoder1.decodeNullableSerializableElement(descriptor, 17, String.serializer(), processingNotes)
            bitMask0 = bitMask0 or 0x00020000
          }
          18 -> {
            startedAt = decoder1.decodeNullableSerializableElement(descriptor, 18, String.serializer(), startedAt)
            bitMask0 = bitMask0 or 0x00040000
          }
          19 -> {
            completedAt = decoder1.decodeNullableSerializableElement(descriptor, 19, String.serializer(), completedAt)
            bitMask0 = bitMask0 or 0x00080000
          }
          20 -> {
            deliveryTierId = decoder1.decodeNullableSerializableElement(descriptor, 20, String.serializer(), deliveryTierId)
            bitMask0 = bitMask0 or 0x00100000
          }
          21 -> {
            metadata = decoder1.decodeSerializableElement(descriptor, 21, JsonElement.serializer(), metadata)
            bitMask0 = bitMask0 or 0x00200000
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must run after the last element is read and before the object is built, so the decoder can
    // finish reading the structure.
    decoder1.endStructure(descriptor)
    // The seen-mask constructor reports missing required fields and fills in defaults.
    return OrderItemDto(
      seen1 = bitMask0,
      id = id,
      orderId = orderId,
      serviceId = serviceId,
      itemName = itemName,
      quantity = quantity_,
      unitType = unitType,
      unitPrice = unitPrice,
      subtotal = subtotal,
      discount = discount,
      addonTotal = addonTotal,
      total = total,
      currency = currency,
      addons = addons,
      conditionOnReceipt = conditionOnReceipt,
      conditionNotes = conditionNotes,
      processingStatus = processingStatus,
      specialInstructions = specialInstructions,
      processingNotes = processingNotes,
      startedAt = startedAt,
      completedAt = completedAt,
      deliveryTierId = deliveryTierId,
      metadata = metadata,
    )
  }

  /**
   * Writes id and orderId unconditionally. Each remaining field is guarded by a test that passes
   * when the format asks for defaults or the value differs from the default in that test. With
   * defaults off, an item whose other fields are all at their defaults encodes only id and
   * orderId.
   */
  override fun serialize(encoder: Encoder, value: OrderItemDto) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.orderId)
    // Nullable fields here default to null. A null serviceId is left out unless defaults are
    // requested; a non-null one is always written.
    if ( output.shouldEncodeElementDefault(descriptor, 2) ||  value.serviceId != null) {
      output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.serviceId)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 3) ||  value.itemName != null) {
      output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.itemName)
    }
    // Example: a quantity of 1 matches the default and is dropped when defaults are off, while a
    // quantity of 3 is written.
    if ( output.shouldEncodeElementDefault(descriptor, 4) ||  value.quantity != 1) {
      output.encodeIntElement(descriptor, 4, value.quantity)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 5) ||  value.unitType != "per_item") {
      output.encodeStringElement(descriptor, 5, value.unitType)
    }
    // A Double counts as the default only when compareTo reports equality with 0.0. Any nonzero
    // unitPrice, such as 12.5, is written; the same applies to the four amounts below.
    if ( output.shouldEncodeElementDefault(descriptor, 6) ||  value.unitPrice.compareTo(0.0) != 0) {
      output.encodeDoubleElement(descriptor, 6, value.unitPrice)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 7) ||  value.subtotal.compareTo(0.0) != 0) {
      output.encodeDoubleElement(descriptor, 7, value.subtotal)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 8) ||  value.discount.compareTo(0.0) != 0) {
      output.encodeDoubleElement(descriptor, 8, value.discount)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 9) ||  value.addonTotal.compareTo(0.0) != 0) {
      output.encodeDoubleElement(descriptor, 9, value.addonTotal)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 10) ||  value.total.compareTo(0.0) != 0) {
      output.encodeDoubleElement(descriptor, 10, value.total)
    }
    // A currency equal to "IDR" is dropped when defaults are off, and any other code, such as
    // "USD", is written.
    if ( output.shouldEncodeElementDefault(descriptor, 11) ||  value.currency != "IDR") {
      output.encodeStringElement(descriptor, 11, value.currency)
    }
    // A new empty JsonObject is the comparison value, and equality is by content. Any empty addons
    // object is therefore omitted, while an object with entries, a JsonArray or JsonNull is
    // written.
    if ( output.shouldEncodeElementDefault(descriptor, 12) ||  value.addons != JsonObject(emptyMap())) {
      output.encodeSerializableElement(descriptor, 12, JsonElement.serializer(), value.addons)
    }
    // conditionOnReceipt and processingStatus at index 15 follow the same rule, with "good" and
    // "pending" as their defaults.
    if ( output.shouldEncodeElementDefault(descriptor, 13) ||  value.conditionOnReceipt != "good") {
      output.encodeStringElement(descriptor, 13, value.conditionOnReceipt)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 14) ||  value.conditionNotes != null) {
      output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.conditionNotes)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 15) ||  value.processingStatus != "pending") {
      output.encodeStringElement(descriptor, 15, value.processingStatus)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 16) ||  value.specialInstructions != null) {
      output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.specialInstructions)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 17) ||  value.processingNotes != null) {
      output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.processingNotes)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 18) ||  value.startedAt != null) {
      output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.startedAt)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 19) ||  value.completedAt != null) {
      output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.completedAt)
    }
    if ( output.shouldEncodeElementDefault(descriptor, 20) ||  value.deliveryTierId != null) {
      output.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.deliveryTierId)
    }
    // metadata uses the same empty-object comparison as addons.
    if ( output.shouldEncodeElementDefault(descriptor, 21) ||  value.metadata != JsonObject(emptyMap())) {
      output.encodeSerializableElement(descriptor, 21, JsonElement.serializer(), value.metadata)
    }
    // Closes the structure opened by beginStructure, including when only id and orderId were
    // written.
    output.endStructure(descriptor)
  }
}
