/*
 * Converts StockTransfer values to and from any kotlinx.serialization format as a structure of 32
 * fields. The descriptor fixes each field's name and index. childSerializers lists the serializer
 * for each index. deserialize and serialize read and write the same indices with matching element
 * serializers, so all four must stay in the same order when a field is added, removed or moved.
 * Decoding collects fields into local variables, records in a 32-bit mask which indices arrived,
 * and passes that mask to the StockTransfer constructor with the values. The file-level
 * suppression and opt-in let it use the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import app.laundry.PurchaseOrderStatus2
import app.laundry.TransferStatusSerializer
import app.laundry.TransferType
import app.laundry.TransferTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A singleton that keeps no per-call state: each call works only through its own decoder or
 * encoder and locals, so one instance serves every StockTransfer.
 */
object StockTransferSerializer : GeneratedSerializer<StockTransfer> {
   /**
    * The third argument, 32, is the element count and must equal the number of addElement calls
    * below. The serial name is the quoted string rather than this file's package and class, so any
    * format that records type names will write and expect that string.
    */
   override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.StockTransfer", this, 32).apply {
         // Every element is registered with isOptional = false, and the position of each call is
         // its index: id is 0 and metadata is 31, the numbers used in deserialize and serialize.
         addElement("id", false)
         addElement("providerId", false)
         addElement("transferNumber", false)
         addElement("transferType", false)
         addElement("fromWarehouseId", false)
         addElement("fromLocation", false)
         addElement("toWarehouseId", false)
         addElement("toLocation", false)
         addElement("toProviderId", false)
         addElement("transferDate", false)
         addElement("expectedArrivalDate", false)
         addElement("shippedAt", false)
         addElement("receivedAt", false)
         addElement("totalItems", false)
         addElement("totalQuantity", false)
         addElement("totalValue", false)
         addElement("currency", false)
         addElement("shippingMethod", false)
         addElement("carrier", false)
         addElement("trackingNumber", false)
         addElement("shippingCost", false)
         addElement("status", false)
         addElement("requiresApproval", false)
         addElement("approvedBy", false)
         addElement("approvedAt", false)
         addElement("requestedBy", false)
         addElement("shippedBy", false)
         addElement("receivedBy", false)
         addElement("reason", false)
         addElement("notes", false)
         addElement("receivingNotes", false)
         addElement("metadata", false)
      }

   /**
    * Element serializers listed by index for formats that inspect the structure. The nullable
    * wrappers mark the indices whose values may be null, for example 5 for fromLocation and 20 for
    * shippingCost. The last entry, index 31, is taken from StockTransfer.childSerializers, the
    * same entry that deserialize and serialize cast for metadata. The list must stay aligned with
    * the descriptor and with the serializers passed in both methods.
    */
   override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            TransferTypeSerializer,
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            LocalDateSerializer,
            LocalDateSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            TransferStatusSerializer,
            Boolean.serializer(),
            String.serializer().nullable,
            LocalDateTimeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            StockTransfer.childSerializers[31],
         )

   /**
    * Reads one StockTransfer. The decoder either promises all elements in index order
    * (decodeSequentially) or hands out indices one at a time. Both paths fill the same locals and
    * end in a single constructor call that also receives the seen mask.
    */
   override fun deserialize(decoder: Decoder): StockTransfer {
      val descriptor = this.descriptor
      // beginStructure is paired with endStructure after every element has been consumed, and all
      // element reads go through the decoder it returns.
      val compositeDecoder = decoder.beginStructure(descriptor)
      // The shared array from StockTransfer; only entry 31 is used here, for metadata.
      val serializers = StockTransfer.childSerializers
      // Object fields start as null and are overwritten only when their element is read. An absent
      // element therefore reaches the constructor as null, with its bit in seen left clear.
      var id: String? = null
      var providerId: String? = null
      var transferNumber: String? = null
      var transferType: TransferType? = null
      var fromWarehouseId: String? = null
      var fromLocation: String? = null
      var toWarehouseId: String? = null
      var toLocation: String? = null
      var toProviderId: String? = null
      var transferDate: LocalDate? = null
      var expectedArrivalDate: LocalDate? = null
      var shippedAt: Instant? = null
      var receivedAt: Instant? = null
      // Primitive locals cannot hold null, so an absent element leaves these placeholders: 0 for
      // totalItems and 0.0 for totalQuantity and totalValue. Only the seen bit tells such a
      // placeholder apart from a real zero.
      var totalItems = 0
      var totalQuantity = 0.0
      var totalValue = 0.0
      var currency: String? = null
      var shippingMethod: String? = null
      var carrier: String? = null
      var trackingNumber: String? = null
      var shippingCost: Double? = null
      var status: PurchaseOrderStatus2? = null
      // Like the numeric fields above, an absent requiresApproval stays false, and only bit 22 of
      // seen distinguishes that from an explicit false.
      var requiresApproval = false
      // The locals for elements 23 to 28 carry an EventValue suffix. They fill the same slots that
      // serialize writes from the approvedBy, requestedBy, shippedBy, receivedBy and reason
      // properties.
      var approvedByEventValue: String? = null
      var approvedAt: Instant? = null
      var requestedByEventValue: String? = null
      var shippedByEventValue: String? = null
      var receivedByEventValue: String? = null
      var reasonEventValue: String? = null
      var notes: String? = null
      var receivingNotes: String? = null
      var metadata: Map<String, JsonElement?>? = null
      // Bit i is set once element i has been read
      var seen = 0
      // Sequential mode: the format guarantees that every element is present and in index order,
      // so each one is read directly by its index without a loop or a when.
      if (compositeDecoder.decodeSequentially()) {
         id = compositeDecoder.decodeStringElement(descriptor, 0)
         providerId = compositeDecoder.decodeStringElement(descriptor, 1)
         transferNumber = compositeDecoder.decodeStringElement(descriptor, 2)
         // The current local is passed as the previous value, and on this path it is always still
         // null.
         transferType = compositeDecoder.decodeSerializableElement(descriptor, 3, TransferTypeSerializer, transferType)
         fromWarehouseId = compositeDecoder.decodeStringElement(descriptor, 4)
         fromLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), fromLocation)
         toWarehouseId = compositeDecoder.decodeStringElement(descriptor, 6)
         toLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), toLocation)
         toProviderId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), toProviderId)
         transferDate = compositeDecoder.decodeSerializableElement(descriptor, 9, LocalDateSerializer, transferDate)
         expectedArrivalDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, expectedArrivalDate)
         shippedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, LocalDateTimeSerializer, shippedAt)
         receivedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, LocalDateTimeSerializer, receivedAt)
         totalItems = compositeDecoder.decodeIntElement(descriptor, 13)
         totalQuantity = compositeDecoder.decodeDoubleElement(descriptor, 14)
         totalValue = compositeDecoder.decodeDoubleElement(descriptor, 15)
         currency = compositeDecoder.decodeStringElement(descriptor, 16)
         shippingMethod = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), shippingMethod)
         carrier = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), carrier)
         trackingNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), trackingNumber)
         shippingCost = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, Double.serializer(), shippingCost)
         status = compositeDecoder.decodeSerializableElement(descriptor, 21, TransferStatusSerializer, status)
         requiresApproval = compositeDecoder.decodeBooleanElement(descriptor, 22)
         approvedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, String.serializer(), approvedByEventValue)
         approvedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, LocalDateTimeSerializer, approvedAt)
         requestedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, String.serializer(), requestedByEventValue)
         shippedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, String.serializer(), shippedByEventValue)
         receivedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, String.serializer(), receivedByEventValue)
         reasonEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), reasonEventValue)
         notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, String.serializer(), notes)
         receivingNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, String.serializer(), receivingNotes)
         // The cast is unchecked. The serializer from StockTransfer.childSerializers must produce
         // a Map<String, JsonElement?> for this assignment to hold at runtime.
         metadata = compositeDecoder.decodeSerializableElement(descriptor, 31, serializers[31] as KSerializer<Map<String, JsonElement?>>, metadata)
         // All 32 elements were read, so every bit is set: -1 in a 32-bit Int is 0xFFFFFFFF.
         seen = -1
      } else {
         // Indexed mode: elements may arrive in any order, and some may be missing. The loop runs
         // until the decoder reports the end of the structure.
         while (true) {
            // Returns the descriptor index of the next element, for example 16 for currency. Any
            // value outside 0..31 other than -1 falls to the else branch and raises
            // UnknownFieldException with that value.
            val idx = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (idx == -1) break
            // A repeated index is read again and overwrites the local, and OR-ing its bit a second
            // time leaves the mask unchanged. Worked example: input holding only id, transferType
            // and currency gives seen = 0x1 or 0x8 or 0x10000 = 0x10009.
            when(idx) {
               // Each branch stores the value first and then sets bit 1 shl idx. If decoding
               // throws, the bit is never recorded.
               0 -> {
                  id = compositeDecoder.decodeStringElement(descriptor, idx)
                  seen = seen or 0x00000001
               }
               1 -> {
                  providerId = compositeDecoder.decodeStringElement(descriptor, idx)
                  seen = seen or 0x00000002
               }
               2 -> {
                  transferNumber = compositeDecoder.decodeStringElement(descriptor, idx)
                  seen = seen or 0x00000004
               }
               3 -> {
                  // The previous value is passed in, so on a repeated transferType key the element
                  // serializer decides whether to replace or merge what was read before.
                  transferType = compositeDecoder.decodeSerializableElement(descriptor, idx, TransferTypeSerializer, transferType)
                  seen = seen or 0x00000008
               }
               4 -> {
                  fromWarehouseId = compositeDecoder.decodeStringElement(descriptor, idx)
                  seen = seen or 0x00000010
               }
               5 -> {
                  fromLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), fromLocation)
                  seen = seen or 0x00000020
               }
               6 -> {
                  toWarehouseId = compositeDecoder.decodeStringElement(descriptor, idx)
                  seen = seen or 0x00000040
               }
               7 -> {
                  toLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), toLocation)
                  seen = seen or 0x00000080
               }
               8 -> {
                  toProviderId = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), toProviderId)
                  seen = seen or 0x00000100
               }
               9 -> {
                  transferDate = compositeDecoder.decodeSerializableElement(descriptor, idx, LocalDateSerializer, transferDate)
                  seen = seen or 0x00000200
               }
               10 -> {
                  expectedArrivalDate = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, LocalDateSerializer, expectedArrivalDate)
                  seen = seen or 0x00000400
               }
               11 -> {
                  shippedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, LocalDateTimeSerializer, shippedAt)
                  seen = seen or 0x00000800
               }
               12 -> {
                  receivedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, LocalDateTimeSerializer, receivedAt)
                  seen = seen or 0x00001000
               }
               13 -> {
                  totalItems = compositeDecoder.decodeIntElement(descriptor, idx)
                  seen = seen or 0x00002000
               }
               14 -> {
                  totalQuantity = compositeDecoder.decodeDoubleElement(descriptor, idx)
                  seen = seen or 0x00004000
               }
               15 -> {
                  totalValue = compositeDecoder.decodeDoubleElement(descriptor, idx)
                  seen = seen or 0x00008000
               }
               16 -> {
                  currency = compositeDecoder.decodeStringElement(descriptor, idx)
                  seen = seen or 0x00010000
               }
               17 -> {
                  shippingMethod = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), shippingMethod)
                  seen = seen or 0x00020000
               }
               18 -> {
                  carrier = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), carrier)
                  seen = seen or 0x00040000
               }
               19 -> {
                  trackingNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), trackingNumber)
                  seen = seen or 0x00080000
               }
               20 -> {
                  shippingCost = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, Double.serializer(), shippingCost)
                  seen = seen or 0x00100000
               }
               21 -> {
                  status = compositeDecoder.decodeSerializableElement(descriptor, idx, TransferStatusSerializer, status)
                  seen = seen or 0x00200000
               }
               22 -> {
                  requiresApproval = compositeDecoder.decodeBooleanElement(descriptor, idx)
                  seen = seen or 0x00400000
               }
               23 -> {
                  approvedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), approvedByEventValue)
                  seen = seen or 0x00800000
               }
               24 -> {
                  approvedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, LocalDateTimeSerializer, approvedAt)
                  seen = seen or 0x01000000
               }
               25 -> {
                  requestedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), requestedByEventValue)
                  seen = seen or 0x02000000
               }
               26 -> {
                  shippedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), shippedByEventValue)
                  seen = seen or 0x04000000
               }
               27 -> {
                  receivedByEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), receivedByEventValue)
                  seen = seen or 0x08000000
               }
               28 -> {
                  reasonEventValue = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), reasonEventValue)
                  seen = seen or 0x10000000
               }
               29 -> {
                  notes = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), notes)
                  seen = seen or 0x20000000
               }
               30 -> {
                  receivingNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, idx, String.serializer(), receivingNotes)
                  seen = seen or 0x40000000
               }
               31 -> {
                  metadata = compositeDecoder.decodeSerializableElement(descriptor, idx, serializers[31] as KSerializer<Map<String, JsonElement?>>, metadata)
                  // The literal 0x80000000 does not fit in an Int, so it is a Long and needs
                  // toInt(). That yields Int.MIN_VALUE, -2147483648, the sign bit that stands for
                  // index 31.
                  seen = seen or 0x80000000.toInt()
               }
               else -> throw UnknownFieldException(idx)
            }
         }
      }
      // Runs only after the loop or the sequential reads have consumed every element, so the
      // format can close the structure it opened in beginStructure.
      compositeDecoder.endStructure(descriptor)
      // The first argument is the seen mask, followed by the 32 values in descriptor order.
      // Missing elements arrive as null or as the primitive placeholders, together with the mask
      // that identifies them.
      return StockTransfer(
            seen,
            id,
            providerId,
            transferNumber,
            transferType,
            fromWarehouseId,
            fromLocation,
            toWarehouseId,
            toLocation,
            toProviderId,
            transferDate,
            expectedArrivalDate,
            shippedAt,
            receivedAt,
            totalItems,
            totalQuantity,
            totalValue,
            currency,
            shippingMethod,
            carrier,
            trackingNumber,
            shippingCost,
            status,
            requiresApproval,
            approvedByEventValue,
            approvedAt,
            requestedByEventValue,
            shippedByEventValue,
            receivedByEventValue,
            reasonEventValue,
            notes,
            receivingNotes,
            metadata,
         )
   }

   /**
    * Writes every element of value in index order with no check for default values, so all 32
    * fields always reach the encoder. Null values in nullable slots are passed to the encoder as
    * null rather than skipped.
    */
   override fun serialize(encoder: Encoder, `value`: StockTransfer) {
      val descriptor = this.descriptor
      // Paired with endStructure at the end, and every element write in between targets this
      // composite encoder.
      val compositeEncoder = encoder.beginStructure(descriptor)
      val serializers = StockTransfer.childSerializers
      // Indices here must match the descriptor and deserialize exactly, because a value written
      // under the wrong index would come back in another field.
      compositeEncoder.encodeStringElement(descriptor, 0, `value`.id)
      compositeEncoder.encodeStringElement(descriptor, 1, `value`.providerId)
      compositeEncoder.encodeStringElement(descriptor, 2, `value`.transferNumber)
      // Type and status go through their own serializers, TransferTypeSerializer here and
      // TransferStatusSerializer at index 21. These are the same ones deserialize uses, so both
      // directions agree on the encoded form.
      compositeEncoder.encodeSerializableElement(descriptor, 3, TransferTypeSerializer, `value`.transferType)
      compositeEncoder.encodeStringElement(descriptor, 4, `value`.fromWarehouseId)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.fromLocation)
      compositeEncoder.encodeStringElement(descriptor, 6, `value`.toWarehouseId)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), `value`.toLocation)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.toProviderId)
      compositeEncoder.encodeSerializableElement(descriptor, 9, LocalDateSerializer, `value`.transferDate)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, `value`.expectedArrivalDate)
      // shippedAt, receivedAt and approvedAt all use LocalDateTimeSerializer in both directions,
      // so a change to that serializer changes the form of all three timestamps at once.
      compositeEncoder.encodeNullableSerializableElement(descriptor, 11, LocalDateTimeSerializer, `value`.shippedAt)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 12, LocalDateTimeSerializer, `value`.receivedAt)
      // Primitive fields use the typed encode calls, which accept only non-null values.
      compositeEncoder.encodeIntElement(descriptor, 13, `value`.totalItems)
      compositeEncoder.encodeDoubleElement(descriptor, 14, `value`.totalQuantity)
      compositeEncoder.encodeDoubleElement(descriptor, 15, `value`.totalValue)
      compositeEncoder.encodeStringElement(descriptor, 16, `value`.currency)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 17, String.serializer(), `value`.shippingMethod)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), `value`.carrier)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 19, String.serializer(), `value`.trackingNumber)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 20, Double.serializer(), `value`.shippingCost)
      compositeEncoder.encodeSerializableElement(descriptor, 21, TransferStatusSerializer, `value`.status)
      compositeEncoder.encodeBooleanElement(descriptor, 22, `value`.requiresApproval)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 23, String.serializer(), `value`.approvedBy)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 24, LocalDateTimeSerializer, `value`.approvedAt)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 25, String.serializer(), `value`.requestedBy)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 26, String.serializer(), `value`.shippedBy)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 27, String.serializer(), `value`.receivedBy)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 28, String.serializer(), `value`.reason)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 29, String.serializer(), `value`.notes)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 30, String.serializer(), `value`.receivingNotes)
      // This uses the same unchecked cast as deserialize. Because this is the non-nullable encode
      // call, value.metadata must have a non-null type for the call to compile.
      compositeEncoder.encodeSerializableElement(descriptor, 31, serializers[31] as KSerializer<Map<String, JsonElement?>>, `value`.metadata)
      compositeEncoder.endStructure(descriptor)
   }

   /**
    * StockTransfer has no type parameters, so there are no serializers to supply.
    */
   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
