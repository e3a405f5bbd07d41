// The primitive serializers and the generated-serializer support types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

import app.laundry.GoodsReceiptStatusSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer

/**
 * The [kotlinx.serialization.KSerializer] implementation for the [GoodsReceipt] class.
 * Decoding hands the mask of seen fields to the constructor, which reports missing ones.
 */
object GoodsReceiptSerializer : kotlinx.serialization.internal.GeneratedSerializer<GoodsReceipt> {
  /**
   * There are 25 elements, each with isOptional false. The position of each name fixes its index,
   * from id at 0 to metadata at 24. childSerializers, both decode paths and serialize all address
   * fields by these indices, so inserting or reordering a name shifts every later index in all
   * four places.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.GoodsReceipt", this, 25).also {
    it.addElement("id",false)
    it.addElement("providerId",false)
    it.addElement("receiptNumber",false)
    it.addElement("purchaseOrderId",false)
    it.addElement("supplierName",false)
    it.addElement("deliveryNote",false)
    it.addElement("warehouseId",false)
    it.addElement("receiptDate",false)
    it.addElement("currency",false)
    it.addElement("requiresQc",false)
    it.addElement("qcDate",false)
    it.addElement("qcBy",false)
    it.addElement("qcNotes",false)
    it.addElement("status",false)
    it.addElement("receivedBy",false)
    it.addElement("receivedAt",false)
    it.addElement("postedAt",false)
    it.addElement("postedBy",false)
    it.addElement("cancelledAt",false)
    it.addElement("cancelledBy",false)
    it.addElement("cancellationReason",false)
    it.addElement("attachments",false)
    it.addElement("notes",false)
    it.addElement("data",false)
    it.addElement("metadata",false)
  }
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val cSerializers = GoodsReceipt.childSerializers
    // Entries must line up with descriptor indices. Nullable wrappers sit at 3, 5, 10, 11, 12, 14
    // to 20 and 22, the elements decoded with decodeNullableSerializableElement. receiptDate at 7
    // uses LocalDateSerializer and status at 13 uses GoodsReceiptStatusSerializer. attachments and
    // data, at 21 and 23, take any JSON element. Only slot 24 is taken from
    // GoodsReceipt.childSerializers.
    return arrayOf(StringSerializer,
      StringSerializer, StringSerializer,StringSerializer.nullable,StringSerializer,StringSerializer.nullable,StringSerializer,LocalDateSerializer,StringSerializer,BooleanSerializer,InstantSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,GoodsReceiptStatusSerializer,StringSerializer.nullable,InstantSerializer.nullable,InstantSerializer.nullable,StringSerializer.nullable,InstantSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,JsonElementSerializer,StringSerializer.nullable,JsonElementSerializer,cSerializers[24])
  }
  /**
   * The decoder picks one of two reading modes. Either way the method records which indices were
   * seen, then passes the mask and all 25 values to the constructor.
   */
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): GoodsReceipt {
    val cSerializers = GoodsReceipt.childSerializers
    val dec = decoder.beginStructure(descriptor)
    // Element n sets bit 1 shl n, so the 25 elements use bits 0 to 24 of this one Int, and a
    // complete receipt yields 0x01FFFFFF. For example, input holding only id, status and metadata
    // ends with 0x1 or 0x2000 or 0x01000000 = 0x01002001.
    var bitMask0 = 0
    var i0: String? = null
    var i1: String? = null
    var i2: String? = null
    var i3: String? = null
    var i4: String? = null
    var i5: String? = null
    var i6: String? = null
    var i7: LocalDate? = null
    var i8: String? = null
    // false only fills the slot of this non-nullable Boolean. requiresQc counts as present only if
    // bit 0x200 is set.
    var i9: Boolean = false
    var i10: Instant? = null
    var i11: String? = null
    var i12: String? = null
    var i13: app.laundry.PurchaseOrderStatus? = null
    var i14: String? = null
    var i15: Instant? = null
    var i16: Instant? = null
    var i17: String? = null
    var i18: Instant? = null
    var i19: String? = null
    var i20: String? = null
    var i21: JsonElement? = null
    var i22: String? = null
    var i23: JsonElement? = null
    // The type is a map of JSON elements because the slot 24 serializer is cast to that map type
    // when read.
    var i24: Map<String, kotlinx.serialization.json.JsonElement>? = null
    // In sequential mode every element is present and comes in index order. The 25 reads below run
    // straight through without asking for indices, and each passes null as the previous value.
    if (dec.decodeSequentially()) {
      i0 = dec.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0.or(0x00000001)
      i1 = dec.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0.or(0x00000002)
      i2 = dec.decodeStringElement(descriptor, 2)
      bitMask0 = bitMask0.or(0x00000004)
      // A null in the input is a valid result for a nullable element, and the bit is still set
      // because the element was present. Only a missing element leaves its bit clear.
      i3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00000008)
      i4 = dec.decodeStringElement(descriptor, 4)
      bitMask0 = bitMask0.or(0x00000010)
      i5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00000020)
      i6 = dec.decodeStringElement(descriptor, 6)
      bitMask0 = bitMask0.or(0x00000040)
      // receiptDate is read as non-nullable through LocalDateSerializer. The Instant fields at 10,
      // 15, 16 and 18 accept null instead.
      i7 = dec.decodeSerializableElement(descriptor, 7, LocalDateSerializer, null)
      bitMask0 = bitMask0.or(0x00000080)
      i8 = dec.decodeStringElement(descriptor, 8)
      bitMask0 = bitMask0.or(0x00000100)
      i9 = dec.decodeBooleanElement(descriptor, 9)
      bitMask0 = bitMask0.or(0x00000200)
      i10 = dec.decodeNullableSerializableElement(descriptor, 10, InstantSerializer, null)
      bitMask0 = bitMask0.or(0x00000400)
      i11 = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00000800)
      i12 = dec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00001000)
      i13 = dec.decodeSerializableElement(descriptor, 13, GoodsReceiptStatusSerializer, null)
      bitMask0 = bitMask0.or(0x00002000)
      i14 = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00004000)
      i15 = dec.decodeNullableSerializableElement(descriptor, 15, InstantSerializer, null)
      bitMask0 = bitMask0.or(0x00008000)
      i16 = dec.decodeNullableSerializableElement(descriptor, 16, InstantSerializer, null)
      bitMask0 = bitMask0.or(0x00010000)
      i17 = dec.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00020000)
      i18 = dec.decodeNullableSerializableElement(descriptor, 18, InstantSerializer, null)
      bitMask0 = bitMask0.or(0x00040000)
      i19 = dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00080000)
      i20 = dec.decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00100000)
      // attachments takes any JSON element, so its shape is not checked here.
      i21 = dec.decodeSerializableElement(descriptor, 21, JsonElementSerializer, null)
      bitMask0 = bitMask0.or(0x00200000)
      i22 = dec.decodeNullableSerializableElement(descriptor, 22, StringSerializer, null)
      bitMask0 = bitMask0.or(0x00400000)
      i23 = dec.decodeSerializableElement(descriptor, 23, JsonElementSerializer, null)
      bitMask0 = bitMask0.or(0x00800000)
      i24 = dec.decodeSerializableElement(descriptor, 24, (cSerializers[24] as KSerializer<Map<String, JsonElement>>), null)
      bitMask0 = bitMask0.or(0x01000000)
    } else {
      // In keyed mode the decoder returns indices in input order until DECODE_DONE. A repeated
      // index overwrites the earlier value, and ORing its bit again leaves the mask unchanged.
      var loop = true
      while (loop) {
        // An index that is neither DECODE_DONE nor 0 to 24 goes to the else branch. It aborts
        // decoding with UnknownFieldException before endStructure is reached.
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            i0 = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0.or(0x00000001)}
          1 -> {
            i1 = dec.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0.or(0x00000002)}
          2 -> {
            i2 = dec.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0.or(0x00000004)}
          3 -> {
            // In this loop each nullable or object element passes the value it already holds as
            // the previous value. A format that meets the same key twice can therefore build on
            // the earlier result.
            i3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, i3)
            bitMask0 = bitMask0.or(0x00000008)}
          4 -> {
            i4 = dec.decodeStringElement(descriptor, 4)
            bitMask0 = bitMask0.or(0x00000010)}
          5 -> {
            i5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, i5)
            bitMask0 = bitMask0.or(0x00000020)}
          6 -> {
            i6 = dec.decodeStringElement(descriptor, 6)
            bitMask0 = bitMask0.or(0x00000040)}
          7 -> {
            i7 = dec.decodeSerializableElement(descriptor, 7, LocalDateSerializer, i7)
            bitMask0 = bitMask0.or(0x00000080)}
          8 -> {
            i8 = dec.decodeStringElement(descriptor, 8)
            bitMask0 = bitMask0.or(0x00000100)}
          9 -> {
            // requiresQc is a plain Boolean element, so it uses the primitive read rather than a
            // serializer and has no nullable form.
            i9 = dec.decodeBooleanElement(descriptor, 9)
            bitMask0 = bitMask0.or(0x00000200)}
          10 -> {
            i10 = dec.decodeNullableSerializableElement(descriptor, 10, InstantSerializer, i10)
            bitMask0 = bitMask0.or(0x00000400)}
          11 -> {
            i11 = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, i11)
            bitMask0 = bitMask0.or(0x00000800)}
          12 -> {
            i12 = dec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, i12)
            bitMask0 = bitMask0.or(0x00001000)}
          13 -> {
            // status goes through GoodsReceiptStatusSerializer, the same serializer serialize uses
            // at index 13, so reads and writes of this field share one serializer.
            i13 = dec.decodeSerializableElement(descriptor, 13, GoodsReceiptStatusSerializer, i13)
            bitMask0 = bitMask0.or(0x00002000)}
          14 -> {
            i14 = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer, i14)
            bitMask0 = bitMask0.or(0x00004000)}
          15 -> {
            i15 = dec.decodeNullableSerializableElement(descriptor, 15, InstantSerializer, i15)
            bitMask0 = bitMask0.or(0x00008000)}
          16 -> {
            i16 = dec.decodeNullableSerializableElement(descriptor, 16, InstantSerializer, i16)
            bitMask0 = bitMask0.or(0x00010000)}
          17 -> {
            i17 = dec.decodeNullableSerializableElement(descriptor, 17, StringSerializer, i17)
            bitMask0 = bitMask0.or(0x00020000)}
          18 -> {
            i18 = dec.decodeNullableSerializableElement(descriptor, 18, InstantSerializer, i18)
            bitMask0 = bitMask0.or(0x00040000)}
          19 -> {
            i19 = dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer, i19)
            bitMask0 = bitMask0.or(0x00080000)}
          20 -> {
            i20 = dec.decodeNullableSerializableElement(descriptor, 20, StringSerializer, i20)
            bitMask0 = bitMask0.or(0x00100000)}
          21 -> {
            i21 = dec.decodeSerializableElement(descriptor, 21, JsonElementSerializer, i21)
            bitMask0 = bitMask0.or(0x00200000)}
          22 -> {
            i22 = dec.decodeNullableSerializableElement(descriptor, 22, StringSerializer, i22)
            bitMask0 = bitMask0.or(0x00400000)}
          23 -> {
            i23 = dec.decodeSerializableElement(descriptor, 23, JsonElementSerializer, i23)
            bitMask0 = bitMask0.or(0x00800000)}
          24 -> {
            // The cast is unchecked because of generic erasure. The entry at index 24 of
            // GoodsReceipt.childSerializers must therefore produce a map of JSON elements.
            i24 = dec.decodeSerializableElement(descriptor, 24, (cSerializers[24] as KSerializer<Map<String, JsonElement>>), i24)
            bitMask0 = bitMask0.or(0x01000000)}
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // endStructure runs on both paths only after the whole object is consumed. This leaves the
    // decoder past this receipt before the constructor is called.
    dec.endStructure(descriptor)
    // The constructor takes the mask first and then i0 to i24 in index order. This order must stay
    // aligned with the descriptor, or values reach the wrong properties.
    return GoodsReceipt(bitMask0, i0, i1, i2, i3,
      i4, i5, i6, i7,
      i8, i9, i10, i11,
      i12, i13, i14, i15,
      i16, i17, i18, i19,
      i20, i21, i22, i23,
      i24)
  }
  /**
   * Every call writes all 25 elements in index order. Nullable fields that hold null are still
   * passed to encodeNullableSerializableElement, which leaves their output to the format.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GoodsReceipt) {
    val cSerializers = GoodsReceipt.childSerializers
    val dec = encoder.beginStructure(descriptor)
    dec.encodeStringElement(descriptor, 0, value.id)
    dec.encodeStringElement(descriptor, 1, value.providerId)
    dec.encodeStringElement(descriptor, 2, value.receiptNumber)
    dec.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.purchaseOrderId)
    dec.encodeStringElement(descriptor, 4, value.supplierName)
    dec.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.deliveryNote)
    dec.encodeStringElement(descriptor, 6, value.warehouseId)
    // receiptDate is written as non-nullable, mirroring the read at index 7.
    dec.encodeSerializableElement(descriptor, 7, LocalDateSerializer, value.receiptDate)
    dec.encodeStringElement(descriptor, 8, value.currency)
    dec.encodeBooleanElement(descriptor, 9, value.requiresQc)
    dec.encodeNullableSerializableElement(descriptor, 10, InstantSerializer, value.qcDate)
    dec.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.qcBy)
    dec.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.qcNotes)
    // This is the same status serializer both decode paths use at index 13.
    dec.encodeSerializableElement(descriptor, 13, GoodsReceiptStatusSerializer, value.status)
    dec.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.receivedBy)
    dec.encodeNullableSerializableElement(descriptor, 15, InstantSerializer, value.receivedAt)
    dec.encodeNullableSerializableElement(descriptor, 16, InstantSerializer, value.postedAt)
    dec.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.postedBy)
    dec.encodeNullableSerializableElement(descriptor, 18, InstantSerializer, value.cancelledAt)
    dec.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.cancelledBy)
    dec.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.cancellationReason)
    // attachments, and data at 23, are written as raw JSON elements.
    dec.encodeSerializableElement(descriptor, 21, JsonElementSerializer, value.attachments)
    dec.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.notes)
    dec.encodeSerializableElement(descriptor, 23, JsonElementSerializer, value.data)
    // When writing metadata, the slot 24 serializer is cast to accept map values that may be null.
    dec.encodeSerializableElement(descriptor, 24, (cSerializers[24] as KSerializer<Map<String, JsonElement?>>), value.metadata)
    // This call must follow the last element write so the format can close the object.
    dec.endStructure(descriptor)
  }
}
