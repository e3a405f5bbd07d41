/*
 * Converts CreateStockAdjustmentRequest to and from a structured encoding element by element,
 * using one descriptor of twenty named elements. deserialize reads the elements either in fixed
 * order or in whatever order the decoder reports them. It records in an Int mask which element
 * indices were read and passes that mask, with every read value, to a CreateStockAdjustmentRequest
 * constructor. serialize writes the same indices in ascending order, but leaves out
 * adjustment_number when it is an empty string and reason or notes when null, unless the encoder
 * asks for defaults. The indices in descriptor, childSerializers, deserialize and serialize must
 * stay aligned, or values are read or written under the wrong name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder

// Field-by-field serializer; bit i of the mask marks element i as present when deserializing.
object CreateStockAdjustmentRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<CreateStockAdjustmentRequest> {
  /**
   * The element count 20 passed here must equal the number of addElement calls below. The second
   * argument of addElement marks the element as optional, so only provider_id, warehouse_id and
   * adjustment_date are declared required.
   */
  public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateStockAdjustmentRequest",
      CreateStockAdjustmentRequestSerializer, 20).apply {
    // The order of the addElement calls fixes each element's index, from provider_id at 0 to data
    // at 19. That index is what decodeElementIndex returns and is the bit position used in the
    // mask.
    addElement("provider_id", false)
    addElement("adjustment_number", true)
    addElement("warehouse_id", false)
    addElement("adjustment_type", true)
    addElement("adjustment_date", false)
    addElement("is_full_count", true)
    addElement("product_filter", true)
    addElement("total_items", true)
    addElement("items_with_variance", true)
    addElement("total_system_quantity", true)
    addElement("total_counted_quantity", true)
    addElement("total_variance_quantity", true)
    addElement("currency", true)
    addElement("total_system_value", true)
    addElement("total_adjustment_value", true)
    addElement("status", true)
    addElement("requires_approval", true)
    addElement("reason", true)
    addElement("notes", true)
    addElement("data", true)
  }

  /**
   * Returns one serializer per element, in the same index order as the descriptor. Only reason and
   * notes get the nullable wrapper, matching the nullable decode and encode calls used for indices
   * 17 and 18.
   */
  public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer,
      kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer,
      kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.BooleanSerializer,
      kotlinx.serialization.json.JsonArraySerializer, kotlinx.serialization.internal.IntSerializer,
      kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.DoubleSerializer,
      kotlinx.serialization.internal.DoubleSerializer, kotlinx.serialization.internal.DoubleSerializer,
      kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.DoubleSerializer,
      kotlinx.serialization.internal.DoubleSerializer, kotlinx.serialization.internal.StringSerializer,
      kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer.nullable,
      kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.json.JsonObjectSerializer)

  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CreateStockAdjustmentRequest {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Each element that is read ORs in 1 shl its index. For example, input holding only
    // provider_id (0), warehouse_id (2) and adjustment_date (4) ends with 0x1 or 0x4 or 0x10 =
    // 0x15, which is 21.
    var bitMask0 = 0
    // These starting values are not taken from the input; they are only what the constructor
    // receives for an element whose mask bit stays clear.
    var providerId: String = ""
    var adjustmentNumber: String = ""
    var warehouseId: String = ""
    var adjustmentType: String = ""
    var adjustmentDate: String = ""
    var isFullCount: Boolean = false
    var productFilter: kotlinx.serialization.json.JsonArray? = null
    var totalItems: Int = 0
    var itemsWithVariance: Int = 0
    var totalSystemQuantity: Double = 0.0
    var totalCountedQuantity: Double = 0.0
    var totalVarianceQuantity: Double = 0.0
    var currency: String = ""
    var totalSystemValue: Double = 0.0
    var totalAdjustmentValue: Double = 0.0
    var status: String = ""
    var requiresApproval: Boolean = false
    var reason: String? = null
    var notes: String? = null
    var data: kotlinx.serialization.json.JsonObject? = null
    // decodeSequentially is true only for formats that promise every element in declared order. In
    // that case all twenty elements are read once without asking for indices, and the mask ends at
    // 0xFFFFF.
    if (compositeDecoder.decodeSequentially()) {
      providerId = compositeDecoder.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 0x1
      adjustmentNumber = compositeDecoder.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 0x2
      warehouseId = compositeDecoder.decodeStringElement(descriptor, 2)
      bitMask0 = bitMask0 or 0x4
      adjustmentType = compositeDecoder.decodeStringElement(descriptor, 3)
      bitMask0 = bitMask0 or 0x8
      adjustmentDate = compositeDecoder.decodeStringElement(descriptor, 4)
      bitMask0 = bitMask0 or 0x10
      isFullCount = compositeDecoder.decodeBooleanElement(descriptor, 5)
      bitMask0 = bitMask0 or 0x20
      // The current productFilter is handed in as the previous value of the element; it is null
      // here because nothing has been read yet.
      productFilter = compositeDecoder.decodeSerializableElement(descriptor, 6, kotlinx.serialization.json.JsonArraySerializer,
          productFilter)
      bitMask0 = bitMask0 or 0x40
      totalItems = compositeDecoder.decodeIntElement(descriptor, 7)
      bitMask0 = bitMask0 or 0x80
      itemsWithVariance = compositeDecoder.decodeIntElement(descriptor, 8)
      bitMask0 = bitMask0 or 0x100
      totalSystemQuantity = compositeDecoder.decodeDoubleElement(descriptor, 9)
      bitMask0 = bitMask0 or 0x200
      totalCountedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 10)
      bitMask0 = bitMask0 or 0x400
      totalVarianceQuantity = compositeDecoder.decodeDoubleElement(descriptor, 11)
      bitMask0 = bitMask0 or 0x800
      currency = compositeDecoder.decodeStringElement(descriptor, 12)
      bitMask0 = bitMask0 or 0x1000
      totalSystemValue = compositeDecoder.decodeDoubleElement(descriptor, 13)
      bitMask0 = bitMask0 or 0x2000
      totalAdjustmentValue = compositeDecoder.decodeDoubleElement(descriptor, 14)
      bitMask0 = bitMask0 or 0x4000
      status = compositeDecoder.decodeStringElement(descriptor, 15)
      bitMask0 = bitMask0 or 0x8000
      requiresApproval = compositeDecoder.decodeBooleanElement(descriptor, 16)
      bitMask0 = bitMask0 or 0x10000
      reason = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer,
          reason)
      bitMask0 = bitMask0 or 0x20000
      notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.StringSerializer,
          notes)
      bitMask0 = bitMask0 or 0x40000
      data = compositeDecoder.decodeSerializableElement(descriptor, 19, kotlinx.serialization.json.JsonObjectSerializer, data)
      bitMask0 = bitMask0 or 0x80000
    } else {
      // Asks the decoder for the next element index until it reports DECODE_DONE, so elements may
      // arrive in any order. A repeated key overwrites the earlier value, and its bit is already
      // set.
      while (true) {
        val index = compositeDecoder.decodeElementIndex(descriptor)
        // An index outside 0..19 throws UnknownFieldException. Whether an unknown key in the input
        // ever reaches this point depends on the decoder.
        when (index) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            providerId = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            adjustmentNumber = compositeDecoder.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            warehouseId = compositeDecoder.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            adjustmentType = compositeDecoder.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            adjustmentDate = compositeDecoder.decodeStringElement(descriptor, 4)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            isFullCount = compositeDecoder.decodeBooleanElement(descriptor, 5)
            bitMask0 = bitMask0 or 0x20
          }
          6 -> {
            productFilter = compositeDecoder.decodeSerializableElement(descriptor, 6, kotlinx.serialization.json.JsonArraySerializer,
                productFilter)
            bitMask0 = bitMask0 or 0x40
          }
          7 -> {
            totalItems = compositeDecoder.decodeIntElement(descriptor, 7)
            bitMask0 = bitMask0 or 0x80
          }
          8 -> {
            itemsWithVariance = compositeDecoder.decodeIntElement(descriptor, 8)
            bitMask0 = bitMask0 or 0x100
          }
          9 -> {
            totalSystemQuantity = compositeDecoder.decodeDoubleElement(descriptor, 9)
            bitMask0 = bitMask0 or 0x200
          }
          10 -> {
            totalCountedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 10)
            bitMask0 = bitMask0 or 0x400
          }
          11 -> {
            totalVarianceQuantity = compositeDecoder.decodeDoubleElement(descriptor, 11)
            bitMask0 = bitMask0 or 0x800
          }
          12 -> {
            currency = compositeDecoder.decodeStringElement(descriptor, 12)
            bitMask0 = bitMask0 or 0x1000
          }
          13 -> {
            totalSystemValue = compositeDecoder.decodeDoubleElement(descriptor, 13)
            bitMask0 = bitMask0 or 0x2000
          }
          14 -> {
            totalAdjustmentValue = compositeDecoder.decodeDoubleElement(descriptor, 14)
            bitMask0 = bitMask0 or 0x4000
          }
          15 -> {
            status = compositeDecoder.decodeStringElement(descriptor, 15)
            bitMask0 = bitMask0 or 0x8000
          }
          16 -> {
            requiresApproval = compositeDecoder.decodeBooleanElement(descriptor, 16)
            bitMask0 = bitMask0 or 0x10000
          }
          17 -> {
            // reason and notes use the nullable decode, so an explicit null in the input is
            // accepted and still sets the bit. For example, "reason": null sets 0x20000 and leaves
            // reason null.
            reason = compositeDecoder.decodeNullableSerializableElement(descriptor, 17,
                kotlinx.serialization.internal.StringSerializer, reason)
            bitMask0 = bitMask0 or 0x20000
          }
          18 -> {
            notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 18,
                kotlinx.serialization.internal.StringSerializer, notes)
            bitMask0 = bitMask0 or 0x40000
          }
          19 -> {
            data = compositeDecoder.decodeSerializableElement(descriptor, 19, kotlinx.serialization.json.JsonObjectSerializer,
                data)
            bitMask0 = bitMask0 or 0x80000
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // Closes the structure on the decoder side once the last element is read and before the object
    // is built.
    compositeDecoder.endStructure(descriptor)
    // The mask goes first, followed by the twenty values in index order. Many of them are Strings
    // or Doubles, so a swapped pair would still compile and silently cross two fields.
    return CreateStockAdjustmentRequest(
      bitMask0,
      providerId,
      adjustmentNumber,
      warehouseId,
      adjustmentType,
      adjustmentDate,
      isFullCount,
      productFilter,
      totalItems,
      itemsWithVariance,
      totalSystemQuantity,
      totalCountedQuantity,
      totalVarianceQuantity,
      currency,
      totalSystemValue,
      totalAdjustmentValue,
      status,
      requiresApproval,
      reason,
      notes,
      data)
  }

  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CreateStockAdjustmentRequest): Unit {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // provider_id is written every time. Only indices 1, 17 and 18 have a skip test.
    compositeEncoder.encodeStringElement(descriptor, 0, value.providerId)
    // adjustment_number is dropped when it equals "", unless
    // shouldEncodeElementDefault(descriptor, 1) is true, as with a Json set to encodeDefaults. Any
    // non-empty number is always written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.adjustmentNumber != "") {
      compositeEncoder.encodeStringElement(descriptor, 1, value.adjustmentNumber)
    }
    compositeEncoder.encodeStringElement(descriptor, 2, value.warehouseId)
    // adjustment_type is declared optional in the descriptor but is written here whatever its
    // value.
    compositeEncoder.encodeStringElement(descriptor, 3, value.adjustmentType)
    compositeEncoder.encodeStringElement(descriptor, 4, value.adjustmentDate)
    compositeEncoder.encodeBooleanElement(descriptor, 5, value.isFullCount)
    compositeEncoder.encodeSerializableElement(descriptor, 6, kotlinx.serialization.json.JsonArraySerializer, value.productFilter)
    compositeEncoder.encodeIntElement(descriptor, 7, value.totalItems)
    compositeEncoder.encodeIntElement(descriptor, 8, value.itemsWithVariance)
    compositeEncoder.encodeDoubleElement(descriptor, 9, value.totalSystemQuantity)
    compositeEncoder.encodeDoubleElement(descriptor, 10, value.totalCountedQuantity)
    compositeEncoder.encodeDoubleElement(descriptor, 11, value.totalVarianceQuantity)
    compositeEncoder.encodeStringElement(descriptor, 12, value.currency)
    compositeEncoder.encodeDoubleElement(descriptor, 13, value.totalSystemValue)
    compositeEncoder.encodeDoubleElement(descriptor, 14, value.totalAdjustmentValue)
    compositeEncoder.encodeStringElement(descriptor, 15, value.status)
    compositeEncoder.encodeBooleanElement(descriptor, 16, value.requiresApproval)
    // reason here, and notes below, are skipped when null under the same rule. By default a null
    // reason therefore produces no key at all rather than an explicit null.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.reason != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer,
          value.reason)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.notes != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.StringSerializer,
          value.notes)
    }
    // data, like product_filter at index 6, is written without a skip test.
    compositeEncoder.encodeSerializableElement(descriptor, 19, kotlinx.serialization.json.JsonObjectSerializer, value.data)
    compositeEncoder.endStructure(descriptor)
  }
}
