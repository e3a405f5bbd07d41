/*
 * Converts StockAdjustment values to and from any kotlinx.serialization format as a fixed
 * structure of 27 elements addressed by index. The descriptor built in init fixes each element's
 * name and index, and childSerializers, deserialize and serialize all address elements by those
 * same indices, so the four lists must stay in step. Decoding reads elements either in strict
 * order or in whatever order the decoder reports, and records each element read as one bit of an
 * Int mask. The mask and the values are then passed together to the StockAdjustment constructor.
 * Encoding writes all 27 elements in index order between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.AdjustmentStatusSerializer
import app.laundry.AdjustmentTypeSerializer
import app.laundry.InvoiceStatus2
import app.laundry.StockAdjustmentType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/**
 * Stateless singleton: the only thing it holds is the descriptor, so one instance can be shared by
 * every encoder and decoder.
 */
object StockAdjustmentSerializer : GeneratedSerializer<StockAdjustment> {
  /**
   * Assigned exactly once in init, so it is never read before it exists.
   */
  override val descriptor: SerialDescriptor

  init {
    // The third argument, 27, is the element count. It must equal the number of addElement calls
    // below, or the indices used elsewhere in this object go out of range.
    val serialDescriptor = PluginGeneratedSerialDescriptor(
      "com.bersihir.domain.bersihir.entity.StockAdjustment", this, 27
    )
    // The order of these calls sets the element indices: "id" is 0 and "metadata" is 26. Each name
    // is added with isOptional = false, so the descriptor reports no optional elements.
    serialDescriptor.addElement("id", false)
    serialDescriptor.addElement("providerId", false)
    serialDescriptor.addElement("adjustmentNumber", false)
    serialDescriptor.addElement("warehouseId", false)
    serialDescriptor.addElement("adjustmentType", false)
    serialDescriptor.addElement("adjustmentDate", false)
    serialDescriptor.addElement("isFullCount", false)
    serialDescriptor.addElement("productFilter", false)
    serialDescriptor.addElement("totalItems", false)
    serialDescriptor.addElement("itemsWithVariance", false)
    serialDescriptor.addElement("totalSystemQuantity", false)
    serialDescriptor.addElement("totalCountedQuantity", false)
    serialDescriptor.addElement("totalVarianceQuantity", false)
    serialDescriptor.addElement("currency", false)
    serialDescriptor.addElement("totalSystemValue", false)
    serialDescriptor.addElement("totalAdjustmentValue", false)
    serialDescriptor.addElement("status", false)
    serialDescriptor.addElement("requiresApproval", false)
    serialDescriptor.addElement("approvedAt", false)
    serialDescriptor.addElement("approvedBy", false)
    serialDescriptor.addElement("rejectionReason", false)
    serialDescriptor.addElement("postedAt", false)
    serialDescriptor.addElement("postedBy", false)
    serialDescriptor.addElement("reason", false)
    serialDescriptor.addElement("notes", false)
    serialDescriptor.addElement("data", false)
    serialDescriptor.addElement("metadata", false)
    // Only the fully built descriptor is published, after all 27 elements have been added.
    descriptor = serialDescriptor
  }

  /**
   * Returns one serializer per element, indexed exactly like the descriptor. Position i must be
   * the serializer that deserialize and serialize use for element i.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    // Element 26 reuses the serializer stored on StockAdjustment itself instead of naming one
    // here. deserialize and serialize take it from the same place.
    val metadataSerializer = StockAdjustment.childSerializers[26]
    val stringSerializer = StringSerializer
    val instantSerializer = InstantSerializer
    // Elements 18 to 24 are listed with nullable wrappers. This matches the
    // decodeNullableSerializableElement and encodeNullableSerializableElement calls used for those
    // indices.
    val approvedAtSerializer = instantSerializer.nullable
    val approvedBySerializer = stringSerializer.nullable
    val rejectionReasonSerializer = stringSerializer.nullable
    val postedAtSerializer = instantSerializer.nullable
    val postedBySerializer = stringSerializer.nullable
    val reasonSerializer = stringSerializer.nullable
    val notesSerializer = stringSerializer.nullable
    // Read by index: entries 0 to 3 and 13 are strings, 8 and 9 are Ints, 10 to 12 and 14 to 15
    // are Doubles, 7 and 25 are JSON elements, and 26 is metadata. That gives 27 entries, one per
    // descriptor element.
    return arrayOf<KSerializer<*>>(
        stringSerializer, stringSerializer, stringSerializer, stringSerializer, AdjustmentTypeSerializer,
        LocalDateSerializer, BooleanSerializer,
        JsonElementSerializer, IntSerializer, IntSerializer, DoubleSerializer,
        DoubleSerializer, DoubleSerializer, stringSerializer, DoubleSerializer, DoubleSerializer,
        AdjustmentStatusSerializer, BooleanSerializer, approvedAtSerializer, approvedBySerializer, rejectionReasonSerializer,
        postedAtSerializer, postedBySerializer, reasonSerializer, notesSerializer, JsonElementSerializer, metadataSerializer
    )
  }

  /**
   * Builds a StockAdjustment from one structure. The structure is opened, every element the
   * decoder supplies is read, and the structure is closed before the object is built from the
   * collected values and the presence mask.
   */
  public override fun deserialize(decoder: Decoder): StockAdjustment {
    // Every element read below goes through this composite decoder. It must be closed with
    // endStructure before returning.
    val inputDpos = decoder.beginStructure(descriptor)
    val childSerializers = StockAdjustment.childSerializers
    @Suppress("UNCHECKED_CAST")
    val metadataSerializer = childSerializers[26] as KSerializer<Map<String, JsonElement?>>
    // Presence mask. Bit i is set once element i has been read, for example reading element 8 sets
    // 0b1_0000_0000, which is 256.
    var flagi = 0
    var id: String?
    var providerId: String?
    var adjustmentNumber: String?
    var warehouseId: String?
    var adjustmentType: StockAdjustmentType?
    var adjustmentDate: LocalDate?
    var isFullCount: Boolean = false
    var productFilter: JsonElement?
    var totalItems: Int = 0
    var itemsWithVariance: Int = 0
    var totalSystemQuantity: Double = 0.0
    var totalCountedQuantity: Double = 0.0
    var totalVarianceQuantity: Double = 0.0
    var currency: String?
    var totalSystemValue: Double = 0.0
    var totalAdjustmentValue: Double = 0.0
    var status: InvoiceStatus2?
    var requiresApproval: Boolean = false
    var approvedAt: Instant?
    var approvedBy: String?
    var rejectionReason: String?
    var postedAt: Instant?
    var postedBy: String?
    var reason: String?
    var notes: String?
    var data: JsonElement?
    var metadata: Map<String, JsonElement?>?
    if (inputDpos.decodeSequentially()) {
      // Sequential mode: the decoder promises that all elements arrive in index order. Each one is
      // read directly with no index lookup, and null is passed where a previous value would go.
      id = inputDpos.decodeStringElement(descriptor, 0)
      providerId = inputDpos.decodeStringElement(descriptor, 1)
      adjustmentNumber = inputDpos.decodeStringElement(descriptor, 2)
      warehouseId = inputDpos.decodeStringElement(descriptor, 3)
      adjustmentType = inputDpos.decodeSerializableElement(descriptor, 4,
          AdjustmentTypeSerializer, null)
      adjustmentDate = inputDpos.decodeSerializableElement(descriptor, 5,
          LocalDateSerializer, null)
      isFullCount = inputDpos.decodeBooleanElement(descriptor, 6)
      productFilter = inputDpos.decodeSerializableElement(descriptor, 7,
          JsonElementSerializer, null)
      totalItems = inputDpos.decodeIntElement(descriptor, 8)
      itemsWithVariance = inputDpos.decodeIntElement(descriptor, 9)
      totalSystemQuantity = inputDpos.decodeDoubleElement(descriptor, 10)
      totalCountedQuantity = inputDpos.decodeDoubleElement(descriptor, 11)
      totalVarianceQuantity = inputDpos.decodeDoubleElement(descriptor, 12)
      currency = inputDpos.decodeStringElement(descriptor, 13)
      totalSystemValue = inputDpos.decodeDoubleElement(descriptor, 14)
      totalAdjustmentValue = inputDpos.decodeDoubleElement(descriptor, 15)
      status = inputDpos.decodeSerializableElement(descriptor, 16,
          AdjustmentStatusSerializer, null)
      requiresApproval = inputDpos.decodeBooleanElement(descriptor, 17)
      // Elements 18 to 24 may hold null. The nullable variant lets the decoder yield null without
      // the Instant or String serializer being called.
      approvedAt = inputDpos.decodeNullableSerializableElement(descriptor, 18,
          InstantSerializer, null)
      approvedBy = inputDpos.decodeNullableSerializableElement(descriptor, 19,
          StringSerializer, null)
      rejectionReason = inputDpos.decodeNullableSerializableElement(descriptor, 20,
          StringSerializer, null)
      postedAt = inputDpos.decodeNullableSerializableElement(descriptor, 21,
          InstantSerializer, null)
      postedBy = inputDpos.decodeNullableSerializableElement(descriptor, 22,
          StringSerializer, null)
      reason = inputDpos.decodeNullableSerializableElement(descriptor, 23,
          StringSerializer, null)
      notes = inputDpos.decodeNullableSerializableElement(descriptor, 24,
          StringSerializer, null)
      data = inputDpos.decodeSerializableElement(descriptor, 25,
          JsonElementSerializer, null)
      // In this branch every element has been read, so the next line sets all 27 low bits at once.
      // That value is 2^27 − 1, which is 134217727.
      metadata = inputDpos.decodeSerializableElement(descriptor, 26,
          metadataSerializer, null)
      // all 27 elements were read
      flagi = 0b111_1111_1111_1111_1111_1111_1111
    } else {
      // Indexed mode: elements may come in any order or be absent. Every field is reset so that an
      // element the input lacks stays null, 0 or false.
      id = null
      providerId = null
      adjustmentNumber = null
      warehouseId = null
      adjustmentType = null
      adjustmentDate = null
      isFullCount = false
      productFilter = null
      totalItems = 0
      itemsWithVariance = 0
      totalSystemQuantity = 0.0
      totalCountedQuantity = 0.0
      totalVarianceQuantity = 0.0
      currency = null
      totalSystemValue = 0.0
      totalAdjustmentValue = 0.0
      status = null
      requiresApproval = false
      approvedAt = null
      approvedBy = null
      rejectionReason = null
      postedAt = null
      postedBy = null
      reason = null
      notes = null
      data = null
      metadata = null
      // Runs until the decoder reports DECODE_DONE. Each pass reads exactly the element whose
      // index the decoder returned.
      loop@ while (true) {
        // Returns an index from 0 to 26 for a known element, or CompositeDecoder.DECODE_DONE when
        // the structure ends.
        val index = inputDpos.decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> {
            break@loop
          }
          // Each branch reads its own element and ORs in only that element's bit. For input that
          // holds just id and totalItems, the mask ends as 0b1 or 0b1_0000_0000, which is 257.
          0 -> {
            id = inputDpos.decodeStringElement(descriptor, 0)
            flagi = flagi or 0b1
          }
          1 -> {
            providerId = inputDpos.decodeStringElement(descriptor, 1)
            flagi = flagi or 0b10
          }
          2 -> {
            adjustmentNumber = inputDpos.decodeStringElement(descriptor, 2)
            flagi = flagi or 0b100
          }
          3 -> {
            warehouseId = inputDpos.decodeStringElement(descriptor, 3)
            flagi = flagi or 0b1000
          }
          4 -> {
            // The value already held for this element is passed as the previous value. If the same
            // element appears twice, the decoder receives the earlier result.
            adjustmentType =
                inputDpos.decodeSerializableElement(descriptor, 4,
                AdjustmentTypeSerializer, adjustmentType)
            flagi = flagi or 0b1_0000
          }
          5 -> {
            adjustmentDate =
                inputDpos.decodeSerializableElement(descriptor, 5,
                LocalDateSerializer, adjustmentDate)
            flagi = flagi or 0b10_0000
          }
          6 -> {
            isFullCount = inputDpos.decodeBooleanElement(descriptor, 6)
            flagi = flagi or 0b100_0000
          }
          7 -> {
            productFilter =
                inputDpos.decodeSerializableElement(descriptor, 7,
                JsonElementSerializer, productFilter)
            flagi = flagi or 0b1000_0000
          }
          8 -> {
            totalItems = inputDpos.decodeIntElement(descriptor, 8)
            flagi = flagi or 0b1_0000_0000
          }
          9 -> {
            itemsWithVariance = inputDpos.decodeIntElement(descriptor, 9)
            flagi = flagi or 0b10_0000_0000
          }
          10 -> {
            totalSystemQuantity = inputDpos.decodeDoubleElement(descriptor, 10)
            flagi = flagi or 0b100_0000_0000
          }
          11 -> {
            totalCountedQuantity = inputDpos.decodeDoubleElement(descriptor, 11)
            flagi = flagi or 0b1000_0000_0000
          }
          12 -> {
            totalVarianceQuantity = inputDpos.decodeDoubleElement(descriptor, 12)
            flagi = flagi or 0b1_0000_0000_0000
          }
          13 -> {
            currency = inputDpos.decodeStringElement(descriptor, 13)
            flagi = flagi or 0b10_0000_0000_0000
          }
          14 -> {
            totalSystemValue = inputDpos.decodeDoubleElement(descriptor, 14)
            flagi = flagi or 0b100_0000_0000_0000
          }
          15 -> {
            totalAdjustmentValue = inputDpos.decodeDoubleElement(descriptor, 15)
            flagi = flagi or 0b1000_0000_0000_0000
          }
          16 -> {
            status =
                inputDpos.decodeSerializableElement(descriptor, 16,
                AdjustmentStatusSerializer, status)
            flagi = flagi or 0b1_0000_0000_0000_0000
          }
          17 -> {
            requiresApproval = inputDpos.decodeBooleanElement(descriptor, 17)
            flagi = flagi or 0b10_0000_0000_0000_0000
          }
          18 -> {
            // Same pattern with the nullable reader: an explicit null in the input is stored as
            // null and still sets the element's bit.
            approvedAt =
                inputDpos.decodeNullableSerializableElement(descriptor, 18,
                InstantSerializer, approvedAt)
            flagi = flagi or 0b100_0000_0000_0000_0000
          }
          19 -> {
            approvedBy =
                inputDpos.decodeNullableSerializableElement(descriptor, 19,
                StringSerializer, approvedBy)
            flagi = flagi or 0b1000_0000_0000_0000_0000
          }
          20 -> {
            rejectionReason =
                inputDpos.decodeNullableSerializableElement(descriptor, 20,
                StringSerializer, rejectionReason)
            flagi = flagi or 0b1_0000_0000_0000_0000_0000
          }
          21 -> {
            postedAt =
                inputDpos.decodeNullableSerializableElement(descriptor, 21,
                InstantSerializer, postedAt)
            flagi = flagi or 0b10_0000_0000_0000_0000_0000
          }
          22 -> {
            postedBy =
                inputDpos.decodeNullableSerializableElement(descriptor, 22,
                StringSerializer, postedBy)
            flagi = flagi or 0b100_0000_0000_0000_0000_0000
          }
          23 -> {
            reason =
                inputDpos.decodeNullableSerializableElement(descriptor, 23,
                StringSerializer, reason)
            flagi = flagi or 0b1000_0000_0000_0000_0000_0000
          }
          24 -> {
            notes =
                inputDpos.decodeNullableSerializableElement(descriptor, 24,
                StringSerializer, notes)
            flagi = flagi or 0b1_0000_0000_0000_0000_0000_0000
          }
          25 -> {
            data =
                inputDpos.decodeSerializableElement(descriptor, 25,
                JsonElementSerializer, data)
            flagi = flagi or 0b10_0000_0000_0000_0000_0000_0000
          }
          26 -> {
            metadata =
                inputDpos.decodeSerializableElement(descriptor, 26,
                metadataSerializer, metadata)
            flagi = flagi or 0b100_0000_0000_0000_0000_0000_0000
          }
          else -> throw
              // Any index outside 0 to 26 stops decoding with an exception rather than being
              // skipped. This keeps an unexpected index from being read with the wrong serializer.
              UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before the object is built, so the decoder finishes consuming the
    // structure even when values are missing.
    inputDpos.endStructure(descriptor)
    // The constructor arguments follow descriptor order, with the presence mask first, so each
    // argument position maps to the same element index used above.
    return StockAdjustment(
        flagi,
        id,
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
        approvedAt,
        approvedBy,
        rejectionReason,
        postedAt,
        postedBy,
        reason,
        notes,
        data,
        metadata,
      )
  }

  /**
   * Writes value as one structure with all 27 elements in ascending index order. No element is
   * skipped, including ones that hold null.
   */
  public override fun serialize(
    encoder: Encoder,
    `value`: StockAdjustment,
  ) {
    // Every element write below targets this composite encoder, which endStructure closes at the
    // end.
    val outputDpos = encoder.beginStructure(descriptor)
    val childSerializers = StockAdjustment.childSerializers
    @Suppress("UNCHECKED_CAST")
    val metadataSerializer = childSerializers[26] as KSerializer<Map<String, JsonElement?>>
    // Each write passes the descriptor and the element's index. The index must match the position
    // that element has in childSerializers and in the deserialize branches.
    outputDpos.encodeStringElement(descriptor, 0, value.id)
    outputDpos.encodeStringElement(descriptor, 1, value.providerId)
    outputDpos.encodeStringElement(descriptor, 2, value.adjustmentNumber)
    outputDpos.encodeStringElement(descriptor, 3, value.warehouseId)
    outputDpos.encodeSerializableElement(descriptor, 4, AdjustmentTypeSerializer, value.adjustmentType)
    outputDpos.encodeSerializableElement(descriptor, 5, LocalDateSerializer, value.adjustmentDate)
    outputDpos.encodeBooleanElement(descriptor, 6, value.isFullCount)
    outputDpos.encodeSerializableElement(descriptor, 7, JsonElementSerializer, value.productFilter)
    outputDpos.encodeIntElement(descriptor, 8, value.totalItems)
    outputDpos.encodeIntElement(descriptor, 9, value.itemsWithVariance)
    outputDpos.encodeDoubleElement(descriptor, 10, value.totalSystemQuantity)
    outputDpos.encodeDoubleElement(descriptor, 11, value.totalCountedQuantity)
    outputDpos.encodeDoubleElement(descriptor, 12, value.totalVarianceQuantity)
    outputDpos.encodeStringElement(descriptor, 13, value.currency)
    outputDpos.encodeDoubleElement(descriptor, 14, value.totalSystemValue)
    outputDpos.encodeDoubleElement(descriptor, 15, value.totalAdjustmentValue)
    outputDpos.encodeSerializableElement(descriptor, 16, AdjustmentStatusSerializer, value.status)
    outputDpos.encodeBooleanElement(descriptor, 17, value.requiresApproval)
    // For elements 18 to 24, a null value is handed to the encoder as null, and the Instant or
    // String serializer is called only for non-null values.
    outputDpos.encodeNullableSerializableElement(descriptor, 18, InstantSerializer, value.approvedAt)
    outputDpos.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.approvedBy)
    outputDpos.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.rejectionReason)
    outputDpos.encodeNullableSerializableElement(descriptor, 21, InstantSerializer, value.postedAt)
    outputDpos.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.postedBy)
    outputDpos.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.reason)
    outputDpos.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.notes)
    outputDpos.encodeSerializableElement(descriptor, 25, JsonElementSerializer, value.data)
    // Element 26 is written last, matching the final descriptor element.
    outputDpos.encodeSerializableElement(descriptor, 26, metadataSerializer, value.metadata)
    // Closes the structure opened at the start of serialize. It must follow the last element
    // write.
    outputDpos.endStructure(descriptor)
  }
}
