/*
 * Converts a StockMovement to and from any kotlinx.serialization format as one structure of 29
 * elements. The init block builds the descriptor once, naming the elements at indexes 0 to 28.
 * childSerializers, serialize and deserialize all address elements by those same indexes, so
 * adding, removing or reordering a property means changing all four places in step. serialize
 * writes every element in index order. deserialize reads the elements either in order or by index,
 * records which ones arrived in a bit mask, and passes the values and the mask to the
 * StockMovement constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.serialization.InstantSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import app.laundry.InventoryMovementType
import app.laundry.MovementReasonSerializer
import app.laundry.PostingState
import app.laundry.MovementStatusSerializer as PostingStateSerializer
import app.laundry.StockMovementType
import app.laundry.MovementTypeSerializer as StockMovementTypeSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal serialization API. UNCHECKED_CAST covers the casts of serializers[28] to the metadata
 * map serializer further down.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object StockMovementSerializer : GeneratedSerializer<StockMovement> {
  /**
   * This is assigned exactly once, in init, and shared by every encode and decode call. The index
   * arguments in those calls are only meaningful against this element list.
   */
  public override val descriptor: SerialDescriptor

  init {
    // The count 29 must equal the number of addElement calls below. Passing this lets the
    // descriptor get each element's type from childSerializers.
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.StockMovement", this, 29)
    // The order of these calls fixes each element's index, so id is 0 and metadata is 28. The
    // false argument declares the element not optional.
    serialDescriptor.addElement("id", false)
    serialDescriptor.addElement("providerId", false)
    serialDescriptor.addElement("movementNumber", false)
    serialDescriptor.addElement("movementType", false)
    serialDescriptor.addElement("movementReason", false)
    serialDescriptor.addElement("productId", false)
    serialDescriptor.addElement("warehouseId", false)
    serialDescriptor.addElement("fromLocation", false)
    serialDescriptor.addElement("toLocation", false)
    serialDescriptor.addElement("quantity", false)
    serialDescriptor.addElement("uom", false)
    serialDescriptor.addElement("balanceBefore", false)
    serialDescriptor.addElement("balanceAfter", false)
    serialDescriptor.addElement("batchId", false)
    serialDescriptor.addElement("batchNumber", false)
    serialDescriptor.addElement("expiryDate", false)
    serialDescriptor.addElement("unitCost", false)
    serialDescriptor.addElement("totalCost", false)
    serialDescriptor.addElement("currency", false)
    serialDescriptor.addElement("sourceType", false)
    serialDescriptor.addElement("sourceId", false)
    serialDescriptor.addElement("sourceNumber", false)
    serialDescriptor.addElement("status", false)
    serialDescriptor.addElement("movementDate", false)
    serialDescriptor.addElement("postedAt", false)
    serialDescriptor.addElement("performedBy", false)
    serialDescriptor.addElement("reasonDetail", false)
    serialDescriptor.addElement("notes", false)
    serialDescriptor.addElement("metadata", false)
    descriptor = serialDescriptor
  }

  /**
   * Returns one serializer per descriptor index, in the same order. The nullable wrappers sit
   * exactly at the indexes whose properties may be null, for example 6 for warehouseId and 15 for
   * expiryDate. Slot 28 is taken from StockMovement.childSerializers rather than built here.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = StockMovement.childSerializers
    // Each primitive serializer is fetched once per call and reused for every String or Double
    // slot in the array.
    val stringSerializer = String.serializer()
    val doubleSerializer = Double.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      StockMovementTypeSerializer,
      MovementReasonSerializer,
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      doubleSerializer,
      stringSerializer,
      doubleSerializer,
      doubleSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      LocalDateIso8601Serializer.nullable,
      doubleSerializer,
      doubleSerializer,
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      PostingStateSerializer,
      InstantSerializer,
      InstantSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      serializers[28]
    )
  }

  /**
   * Writes all 29 elements on every call. Null properties go through
   * encodeNullableSerializableElement, so this method hands the format an explicit null instead of
   * skipping the element.
   */
  public override fun serialize(encoder: Encoder, `value`: StockMovement) {
    // Fetched only to supply the metadata serializer at index 28.
    val serializers = StockMovement.childSerializers
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.providerId)
      encodeStringElement(descriptor, 2, value.movementNumber)
      // StockMovementTypeSerializer is the import alias of MovementTypeSerializer, and index 3
      // must use the same serializer on read.
      encodeSerializableElement(descriptor, 3, StockMovementTypeSerializer, value.movementType)
      encodeSerializableElement(descriptor, 4, MovementReasonSerializer, value.movementReason)
      encodeStringElement(descriptor, 5, value.productId)
      encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.warehouseId)
      encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.fromLocation)
      encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.toLocation)
      encodeDoubleElement(descriptor, 9, value.quantity)
      encodeStringElement(descriptor, 10, value.uom)
      encodeDoubleElement(descriptor, 11, value.balanceBefore)
      encodeDoubleElement(descriptor, 12, value.balanceAfter)
      encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.batchId)
      encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.batchNumber)
      // expiryDate is written with the library's ISO 8601 date serializer and read back with the
      // same one.
      encodeNullableSerializableElement(descriptor, 15, LocalDateIso8601Serializer, value.expiryDate)
      encodeDoubleElement(descriptor, 16, value.unitCost)
      encodeDoubleElement(descriptor, 17, value.totalCost)
      encodeStringElement(descriptor, 18, value.currency)
      encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.sourceType)
      encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.sourceId)
      encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.sourceNumber)
      // PostingStateSerializer is the import alias of MovementStatusSerializer. The same alias is
      // used at index 22 in childSerializers and deserialize.
      encodeSerializableElement(descriptor, 22, PostingStateSerializer, value.status)
      encodeSerializableElement(descriptor, 23, InstantSerializer, value.movementDate)
      encodeNullableSerializableElement(descriptor, 24, InstantSerializer, value.postedAt)
      encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.performedBy)
      encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.reasonDetail)
      encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.notes)
      // The cast is unchecked because of erasure. If slot 28 ever held a serializer for a
      // different type, the error would surface while writing metadata, not at this cast.
      encodeSerializableElement(descriptor, 28, serializers[28] as KSerializer<Map<String, JsonElement?>>, value.metadata)
    }
  }

  /**
   * decodeStructure begins the structure before the block runs and ends it after the block returns
   * the built StockMovement.
   */
  public override fun deserialize(decoder: Decoder): StockMovement = decoder.decodeStructure(descriptor) {
    val serializers = StockMovement.childSerializers
    // Bit i is set once element i has been read. For example, reading only id (bit 0) and quantity
    // (bit 9) gives 0b1 or 0b1000000000 = 513.
    var bitMask0 = 0
    var p0: String? = null
    var p1: String? = null
    var p2: String? = null
    var p3: StockMovementType? = null
    var p4: InventoryMovementType? = null
    var p5: String? = null
    var p6: String? = null
    var p7: String? = null
    var p8: String? = null
    // The Double slots start at 0.0 as placeholders. Only the mask tells a read 0.0 apart from a
    // missing element.
    var p9 = 0.0
    var p10: String? = null
    var p11 = 0.0
    var p12 = 0.0
    var p13: String? = null
    var p14: String? = null
    var p15: LocalDate? = null
    var p16 = 0.0
    var p17 = 0.0
    var p18: String? = null
    var p19: String? = null
    var p20: String? = null
    var p21: String? = null
    var p22: PostingState? = null
    var p23: Instant? = null
    var p24: Instant? = null
    var p25: String? = null
    var p26: String? = null
    var p27: String? = null
    var p28: Map<String, JsonElement?>? = null
    // The format answers true only when it promises every element in index order. In that case the
    // index loop is skipped and the mask is set in full afterwards.
    if (decodeSequentially()) {
      p0 = decodeStringElement(descriptor, 0)
      p1 = decodeStringElement(descriptor, 1)
      p2 = decodeStringElement(descriptor, 2)
      p3 = decodeSerializableElement(descriptor, 3, StockMovementTypeSerializer)
      p4 = decodeSerializableElement(descriptor, 4, MovementReasonSerializer)
      p5 = decodeStringElement(descriptor, 5)
      p6 = decodeNullableSerializableElement(descriptor, 6, String.serializer())
      p7 = decodeNullableSerializableElement(descriptor, 7, String.serializer())
      p8 = decodeNullableSerializableElement(descriptor, 8, String.serializer())
      p9 = decodeDoubleElement(descriptor, 9)
      p10 = decodeStringElement(descriptor, 10)
      p11 = decodeDoubleElement(descriptor, 11)
      p12 = decodeDoubleElement(descriptor, 12)
      p13 = decodeNullableSerializableElement(descriptor, 13, String.serializer())
      p14 = decodeNullableSerializableElement(descriptor, 14, String.serializer())
      p15 = decodeNullableSerializableElement(descriptor, 15, LocalDateIso8601Serializer)
      p16 = decodeDoubleElement(descriptor, 16)
      p17 = decodeDoubleElement(descriptor, 17)
      p18 = decodeStringElement(descriptor, 18)
      p19 = decodeNullableSerializableElement(descriptor, 19, String.serializer())
      p20 = decodeNullableSerializableElement(descriptor, 20, String.serializer())
      p21 = decodeNullableSerializableElement(descriptor, 21, String.serializer())
      p22 = decodeSerializableElement(descriptor, 22, PostingStateSerializer)
      p23 = decodeSerializableElement(descriptor, 23, InstantSerializer)
      p24 = decodeNullableSerializableElement(descriptor, 24, InstantSerializer)
      p25 = decodeNullableSerializableElement(descriptor, 25, String.serializer())
      p26 = decodeNullableSerializableElement(descriptor, 26, String.serializer())
      p27 = decodeNullableSerializableElement(descriptor, 27, String.serializer())
      p28 = decodeSerializableElement(descriptor, 28, serializers[28] as KSerializer<Map<String, JsonElement?>>)
      // all 29 elements were read
      bitMask0 = 536870911
    } else {
      // In this path the format reports the index of each element it finds, in any order, until it
      // returns DECODE_DONE.
      var done0 = false
      while (!done0) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            p0 = decodeStringElement(descriptor, 0)
            // Each branch ORs in 1 shl index, so index 2 adds 0b100 and index 28 adds
            // 0b10000000000000000000000000000.
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            p1 = decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            p2 = decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0b100
          }
          3 -> {
            // The current value is passed as the previous value. If the input holds the same
            // element twice, the deserializer receives the earlier result, while for plain String
            // and Double elements the later read simply replaces it.
            p3 = decodeSerializableElement(descriptor, 3, StockMovementTypeSerializer, p3)
            bitMask0 = bitMask0 or 0b1000
          }
          4 -> {
            p4 = decodeSerializableElement(descriptor, 4, MovementReasonSerializer, p4)
            bitMask0 = bitMask0 or 0b10000
          }
          5 -> {
            p5 = decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 0b100000
          }
          6 -> {
            // An explicit null still sets bit 6. Present-but-null is therefore distinguished from
            // absent in the mask, even though both leave p6 null.
            p6 = decodeNullableSerializableElement(descriptor, 6, String.serializer(), p6)
            bitMask0 = bitMask0 or 0b1000000
          }
          7 -> {
            p7 = decodeNullableSerializableElement(descriptor, 7, String.serializer(), p7)
            bitMask0 = bitMask0 or 0b10000000
          }
          8 -> {
            p8 = decodeNullableSerializableElement(descriptor, 8, String.serializer(), p8)
            bitMask0 = bitMask0 or 0b100000000
          }
          9 -> {
            // A repeated quantity overwrites p9. Setting the bit again has no further effect.
            p9 = decodeDoubleElement(descriptor, 9)
            bitMask0 = bitMask0 or 0b1000000000
          }
          10 -> {
            p10 = decodeStringElement(descriptor, 10)
            bitMask0 = bitMask0 or 0b10000000000
          }
          11 -> {
            p11 = decodeDoubleElement(descriptor, 11)
            bitMask0 = bitMask0 or 0b100000000000
          }
          12 -> {
            p12 = decodeDoubleElement(descriptor, 12)
            bitMask0 = bitMask0 or 0b1000000000000
          }
          13 -> {
            p13 = decodeNullableSerializableElement(descriptor, 13, String.serializer(), p13)
            bitMask0 = bitMask0 or 0b10000000000000
          }
          14 -> {
            p14 = decodeNullableSerializableElement(descriptor, 14, String.serializer(), p14)
            bitMask0 = bitMask0 or 0b100000000000000
          }
          15 -> {
            // The earlier p15 is handed back in the same way as for the other nullable object
            // elements.
            p15 = decodeNullableSerializableElement(descriptor, 15, LocalDateIso8601Serializer, p15)
            bitMask0 = bitMask0 or 0b1000000000000000
          }
          16 -> {
            p16 = decodeDoubleElement(descriptor, 16)
            bitMask0 = bitMask0 or 0b10000000000000000
          }
          17 -> {
            p17 = decodeDoubleElement(descriptor, 17)
            bitMask0 = bitMask0 or 0b100000000000000000
          }
          18 -> {
            p18 = decodeStringElement(descriptor, 18)
            bitMask0 = bitMask0 or 0b1000000000000000000
          }
          19 -> {
            p19 = decodeNullableSerializableElement(descriptor, 19, String.serializer(), p19)
            bitMask0 = bitMask0 or 0b10000000000000000000
          }
          20 -> {
            p20 = decodeNullableSerializableElement(descriptor, 20, String.serializer(), p20)
            bitMask0 = bitMask0 or 0b100000000000000000000
          }
          21 -> {
            p21 = decodeNullableSerializableElement(descriptor, 21, String.serializer(), p21)
            bitMask0 = bitMask0 or 0b1000000000000000000000
          }
          22 -> {
            // status is required in the descriptor, so p22 stays null only when its bit is also
            // left unset.
            p22 = decodeSerializableElement(descriptor, 22, PostingStateSerializer, p22)
            bitMask0 = bitMask0 or 0b10000000000000000000000
          }
          23 -> {
            // movementDate and postedAt share InstantSerializer. Only postedAt is wrapped as
            // nullable.
            p23 = decodeSerializableElement(descriptor, 23, InstantSerializer, p23)
            bitMask0 = bitMask0 or 0b100000000000000000000000
          }
          24 -> {
            p24 = decodeNullableSerializableElement(descriptor, 24, InstantSerializer, p24)
            bitMask0 = bitMask0 or 0b1000000000000000000000000
          }
          25 -> {
            p25 = decodeNullableSerializableElement(descriptor, 25, String.serializer(), p25)
            bitMask0 = bitMask0 or 0b10000000000000000000000000
          }
          26 -> {
            p26 = decodeNullableSerializableElement(descriptor, 26, String.serializer(), p26)
            bitMask0 = bitMask0 or 0b100000000000000000000000000
          }
          27 -> {
            p27 = decodeNullableSerializableElement(descriptor, 27, String.serializer(), p27)
            bitMask0 = bitMask0 or 0b1000000000000000000000000000
          }
          28 -> {
            // Same unchecked cast as in serialize. The earlier map is passed along if metadata
            // appears more than once.
            p28 = decodeSerializableElement(descriptor, 28, serializers[28] as KSerializer<Map<String, JsonElement?>>, p28)
            bitMask0 = bitMask0 or 0b10000000000000000000000000000
          }
          // Reaching DECODE_DONE stops the loop. Any index outside 0 to 28 that the format reports
          // ends decoding with UnknownFieldException carrying that index.
          CompositeDecoder.DECODE_DONE -> done0 = true
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // the constructor checks the mask for elements that were never read
    StockMovement(
      bitMask0 = bitMask0,
      id = p0,
      providerId = p1,
      movementNumber = p2,
      movementType = p3,
      movementReason = p4,
      productId = p5,
      warehouseId = p6,
      fromLocation = p7,
      toLocation = p8,
      quantity = p9,
      uom = p10,
      balanceBefore = p11,
      balanceAfter = p12,
      batchId = p13,
      batchNumber = p14,
      expiryDate = p15,
      unitCost = p16,
      totalCost = p17,
      currency = p18,
      sourceType = p19,
      sourceId = p20,
      sourceNumber = p21,
      status = p22,
      movementDate = p23,
      postedAt = p24,
      performedBy = p25,
      reasonDetail = p26,
      notes = p27,
      metadata = p28
    )
  }
}
