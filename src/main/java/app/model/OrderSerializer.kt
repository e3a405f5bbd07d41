/*
 * Converts Order values to and from any kotlinx.serialization format by hand, as a
 * GeneratedSerializer built on a 34-element descriptor. The descriptor fixes each element's name
 * and index, and childSerializers, deserialize and serialize all address elements by those same
 * indices. In all three places, element 32 (metadata) gets its serializer from
 * Order.childSerializers. Decoding stores each element in a typed local, records in two bit masks
 * which indices arrived, and builds Order through a constructor that also takes those masks.
 * Encoding writes elements 0 to 32 every time, nulls included, and writes createdAt only when the
 * encoder asks for defaults or the value is non-null. The file-level suppression silences Kotlin's
 * visibility errors for members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.json.JsonElement
import app.laundry.CancellationReason
import app.laundry.CancellationReasonSerializer
import app.laundry.ServiceType as FulfillmentMethod
import app.laundry.FulfillmentMethodSerializer
import app.laundry.OrderStatus
import app.laundry.OrderStatusSerializer
import app.laundry.ServiceType2 as OrderType
import app.laundry.OrderTypeSerializer
import app.laundry.PaymentStatus
import app.laundry.PaymentStatusSerializer
import kotlinx.datetime.Instant
import app.serialization.InstantSerializer

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor come from
 * kotlinx.serialization.internal, which is marked as internal and experimental API, and this
 * object uses them directly.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OrderSerializer : GeneratedSerializer<Order> {
  /**
   * The serial name string is written as it stands and does not follow this package. Element
   * indices 0..32 are the contract shared by childSerializers, deserialize and serialize. Adding,
   * removing or reordering an element means changing all four together, and the count 33 must
   * match. Every element but createdAt (33) is added with optional = false.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Order", this@OrderSerializer, 34).apply {
    // The order of these addElement calls assigns the indices, so id is 0 and createdAt, added
    // last, is 33; the element count passed to the descriptor is 34, one for each call.
    addElement("id", false)
    addElement("orderNumber", false)
    addElement("customerId", false)
    addElement("providerId", false)
    addElement("outletId", false)
    addElement("corporateOrderId", false)
    addElement("deliveryTierId", false)
    // orderType, status and fulfillmentMethod (indices 7 to 9) are non-nullable and are decoded
    // and encoded with the app.laundry serializers that childSerializers lists at the same
    // positions.
    addElement("orderType", false)
    addElement("status", false)
    addElement("fulfillmentMethod", false)
    addElement("estimatedReadyAt", false)
    addElement("actualReadyAt", false)
    addElement("currency", false)
    // subtotal, discountAmount, deliveryFee through grandTotal, and paidAmount (13, 14, 16 to 20,
    // 22) are Double; in the index-driven decode path any of them missing from the input stays at
    // 0.0.
    addElement("subtotal", false)
    addElement("discountAmount", false)
    addElement("promoId", false)
    addElement("deliveryFee", false)
    addElement("pickupFee", false)
    addElement("taxAmount", false)
    addElement("platformFee", false)
    addElement("grandTotal", false)
    addElement("paymentStatus", false)
    addElement("paidAmount", false)
    addElement("paidAt", false)
    addElement("specialInstructions", false)
    addElement("providerNotes", false)
    // cancelledAt, cancellationReason, cancellationNote and cancelledBy (26 to 29) are all wrapped
    // as nullable in childSerializers and go through the nullable decode and encode calls.
    addElement("cancelledAt", false)
    addElement("cancellationReason", false)
    addElement("cancellationNote", false)
    addElement("cancelledBy", false)
    addElement("data", false)
    addElement("source", false)
    // Index 32 is the only element whose serializer is not named in this file; every use reads
    // entry 32 of Order.childSerializers.
    addElement("metadata", false)
    // This is the only element added with optional = true, which pairs with the guarded write at
    // the end of serialize; on decode, bit 1 (value 2) of seen1 records whether it arrived.
    addElement("createdAt", true)
  }

  /**
   * Returns one serializer per index in descriptor order, 34 entries in all. The .nullable
   * wrappers mark which elements may hold null: for example, entry 4 (outletId) is
   * String.serializer().nullable, while entry 0 (id) is plain String.serializer().
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Element 32's serializer is reused rather than built here, so this array, deserialize and
    // serialize all read metadata's serializer from the same source.
    val serial0: KSerializer<*> = Order.childSerializers[32]
    return arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        OrderTypeSerializer,
        OrderStatusSerializer,
        FulfillmentMethodSerializer,
        InstantSerializer.nullable,
        InstantSerializer.nullable,
        String.serializer(),
        Double.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        PaymentStatusSerializer,
        Double.serializer(),
        InstantSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        InstantSerializer.nullable,
        CancellationReasonSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        JsonElement.serializer(),
        String.serializer().nullable,
        serial0,
        InstantSerializer.nullable
    )
  }

  /**
   * Reads an Order in one of two ways, chosen by the decoder: a single pass over every index in
   * order, or index by index as the input presents them. Either way, values land in local0 to
   * local33, and the Order is built only after endStructure.
   */
  override fun deserialize(decoder: Decoder): Order {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Only entry 32 of this array is used below; every other element names its serializer directly
    // in the decode call.
    val serializers: Array<KSerializer<*>> = Order.childSerializers
    // Bit masks of the elements read: bitMask0 for elements 0..31, bitMask1 for element 32
    var bitMask0: Int = 0
    // In the index-driven path, bit 0 of bitMask1 (value 1) marks element 32 and bit 1 (value 2)
    // marks element 33, createdAt.
    var bitMask1: Int = 0
    // Each localN holds element N. An element that is never read keeps its start value, null for
    // object types and 0.0 for Doubles, and that value is what reaches the constructor.
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: OrderType? = null
    var local8: OrderStatus? = null
    var local9: FulfillmentMethod? = null
    var local10: Instant? = null
    var local11: Instant? = null
    var local12: String? = null
    var local13: Double = 0.0
    var local14: Double = 0.0
    var local15: String? = null
    var local16: Double = 0.0
    var local17: Double = 0.0
    var local18: Double = 0.0
    var local19: Double = 0.0
    var local20: Double = 0.0
    var local21: PaymentStatus? = null
    var local22: Double = 0.0
    var local23: Instant? = null
    var local24: String? = null
    var local25: String? = null
    var local26: Instant? = null
    var local27: CancellationReason? = null
    var local28: String? = null
    var local29: String? = null
    var local30: JsonElement? = null
    var local31: String? = null
    // Star projections are used because the metadata serializer is only known as KSerializer<*>
    // and is cast at each decode.
    var local32: Map<*, *>? = null
    var local33: Instant? = null
    // The sequential path is taken only when the format promises every element in index order, so
    // no index lookup happens and each call names its own index.
    if (compositeDecoder.decodeSequentially()) {
      // Non-null strings use the primitive decodeStringElement, while the nullable strings at 4 to
      // 6 go through decodeNullableSerializableElement with String.serializer().
      local0 = compositeDecoder.decodeStringElement(descriptor, 0)
      local1 = compositeDecoder.decodeStringElement(descriptor, 1)
      local2 = compositeDecoder.decodeStringElement(descriptor, 2)
      local3 = compositeDecoder.decodeStringElement(descriptor, 3)
      local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
          local4)
      local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
          local5)
      local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
          local6)
      // The current local is passed as the previous value, so a serializer that merges can see
      // what was already decoded for this index; the returned value replaces the local.
      local7 = compositeDecoder.decodeSerializableElement(descriptor, 7, OrderTypeSerializer,
          local7)
      local8 = compositeDecoder.decodeSerializableElement(descriptor, 8, OrderStatusSerializer,
          local8)
      local9 = compositeDecoder.decodeSerializableElement(descriptor, 9, FulfillmentMethodSerializer,
          local9)
      local10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
          InstantSerializer, local10)
      local11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
          InstantSerializer, local11)
      local12 = compositeDecoder.decodeStringElement(descriptor, 12)
      local13 = compositeDecoder.decodeDoubleElement(descriptor, 13)
      local14 = compositeDecoder.decodeDoubleElement(descriptor, 14)
      local15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(),
          local15)
      local16 = compositeDecoder.decodeDoubleElement(descriptor, 16)
      local17 = compositeDecoder.decodeDoubleElement(descriptor, 17)
      local18 = compositeDecoder.decodeDoubleElement(descriptor, 18)
      local19 = compositeDecoder.decodeDoubleElement(descriptor, 19)
      local20 = compositeDecoder.decodeDoubleElement(descriptor, 20)
      local21 = compositeDecoder.decodeSerializableElement(descriptor, 21, PaymentStatusSerializer,
          local21)
      local22 = compositeDecoder.decodeDoubleElement(descriptor, 22)
      local23 = compositeDecoder.decodeNullableSerializableElement(descriptor, 23,
          InstantSerializer, local23)
      local24 = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, String.serializer(),
          local24)
      local25 = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, String.serializer(),
          local25)
      local26 = compositeDecoder.decodeNullableSerializableElement(descriptor, 26,
          InstantSerializer, local26)
      local27 = compositeDecoder.decodeNullableSerializableElement(descriptor, 27,
          CancellationReasonSerializer, local27)
      local28 = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(),
          local28)
      local29 = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, String.serializer(),
          local29)
      local30 = compositeDecoder.decodeSerializableElement(descriptor, 30, JsonElement.serializer(),
          local30)
      local31 = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, String.serializer(),
          local31)
      // The cast to KSerializer<Map<*, *>> is unchecked at runtime because of type erasure, so the
      // element type is not verified at this point.
      local32 = compositeDecoder.decodeSerializableElement(descriptor, 32,
          serializers[32] as KSerializer<Map<*, *>>, local32)
      local33 = compositeDecoder.decodeNullableSerializableElement(descriptor, 33,
          InstantSerializer, local33)
      // 4294967295 is 0xFFFFFFFF; toInt() yields -1, with all 32 bits set, marking elements 0 to
      // 31 as present.
      bitMask0 = 4294967295.toInt()
      // 3 is binary 11, setting bit 0 for element 32 and bit 1 for element 33. This path therefore
      // reports all 34 elements as present, even when createdAt decoded to null.
      bitMask1 = 3
    } else {
      // Loops until the decoder reports that no elements remain; elements can arrive in any order,
      // and some may never arrive.
      while (true) {
        // decodeElementIndex returns the next index found in the input, or DECODE_DONE; any other
        // value, including other negative codes, reaches the inner when and is thrown as
        // UnknownFieldException.
        when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          else -> {
            // Each branch decodes one element and ORs in the value 1 shl index; for example, index
            // 13 ORs in 8192. A repeated index is decoded again and its later value wins, while
            // the OR leaves the mask unchanged.
            when (index) {
              0 -> {
                local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
              }
              1 -> {
                local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                bitMask0 = bitMask0 or 2
              }
              2 -> {
                local2 = compositeDecoder.decodeStringElement(descriptor, 2)
                bitMask0 = bitMask0 or 4
              }
              3 -> {
                local3 = compositeDecoder.decodeStringElement(descriptor, 3)
                bitMask0 = bitMask0 or 8
              }
              4 -> {
                local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                    String.serializer(), local4)
                bitMask0 = bitMask0 or 16
              }
              5 -> {
                local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                    String.serializer(), local5)
                bitMask0 = bitMask0 or 32
              }
              6 -> {
                local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                    String.serializer(), local6)
                bitMask0 = bitMask0 or 64
              }
              7 -> {
                local7 = compositeDecoder.decodeSerializableElement(descriptor, 7, OrderTypeSerializer,
                    local7)
                bitMask0 = bitMask0 or 128
              }
              8 -> {
                local8 = compositeDecoder.decodeSerializableElement(descriptor, 8,
                    OrderStatusSerializer, local8)
                bitMask0 = bitMask0 or 256
              }
              9 -> {
                local9 = compositeDecoder.decodeSerializableElement(descriptor, 9,
                    FulfillmentMethodSerializer, local9)
                bitMask0 = bitMask0 or 512
              }
              10 -> {
                local10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
                    InstantSerializer, local10)
                bitMask0 = bitMask0 or 1024
              }
              11 -> {
                local11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
                    InstantSerializer, local11)
                bitMask0 = bitMask0 or 2048
              }
              12 -> {
                local12 = compositeDecoder.decodeStringElement(descriptor, 12)
                bitMask0 = bitMask0 or 4096
              }
              13 -> {
                local13 = compositeDecoder.decodeDoubleElement(descriptor, 13)
                bitMask0 = bitMask0 or 8192
              }
              14 -> {
                local14 = compositeDecoder.decodeDoubleElement(descriptor, 14)
                bitMask0 = bitMask0 or 16384
              }
              15 -> {
                local15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15,
                    String.serializer(), local15)
                bitMask0 = bitMask0 or 32768
              }
              16 -> {
                local16 = compositeDecoder.decodeDoubleElement(descriptor, 16)
                bitMask0 = bitMask0 or 65536
              }
              17 -> {
                local17 = compositeDecoder.decodeDoubleElement(descriptor, 17)
                bitMask0 = bitMask0 or 131072
              }
              18 -> {
                local18 = compositeDecoder.decodeDoubleElement(descriptor, 18)
                bitMask0 = bitMask0 or 262144
              }
              19 -> {
                local19 = compositeDecoder.decodeDoubleElement(descriptor, 19)
                bitMask0 = bitMask0 or 524288
              }
              20 -> {
                local20 = compositeDecoder.decodeDoubleElement(descriptor, 20)
                bitMask0 = bitMask0 or 1048576
              }
              21 -> {
                local21 = compositeDecoder.decodeSerializableElement(descriptor, 21,
                    PaymentStatusSerializer, local21)
                bitMask0 = bitMask0 or 2097152
              }
              22 -> {
                local22 = compositeDecoder.decodeDoubleElement(descriptor, 22)
                bitMask0 = bitMask0 or 4194304
              }
              23 -> {
                local23 = compositeDecoder.decodeNullableSerializableElement(descriptor, 23,
                    InstantSerializer, local23)
                bitMask0 = bitMask0 or 8388608
              }
              24 -> {
                local24 = compositeDecoder.decodeNullableSerializableElement(descriptor, 24,
                    String.serializer(), local24)
                bitMask0 = bitMask0 or 16777216
              }
              25 -> {
                local25 = compositeDecoder.decodeNullableSerializableElement(descriptor, 25,
                    String.serializer(), local25)
                bitMask0 = bitMask0 or 33554432
              }
              26 -> {
                local26 = compositeDecoder.decodeNullableSerializableElement(descriptor, 26,
                    InstantSerializer, local26)
                bitMask0 = bitMask0 or 67108864
              }
              27 -> {
                local27 = compositeDecoder.decodeNullableSerializableElement(descriptor, 27,
                    CancellationReasonSerializer, local27)
                bitMask0 = bitMask0 or 134217728
              }
              28 -> {
                local28 = compositeDecoder.decodeNullableSerializableElement(descriptor, 28,
                    String.serializer(), local28)
                bitMask0 = bitMask0 or 268435456
              }
              29 -> {
                local29 = compositeDecoder.decodeNullableSerializableElement(descriptor, 29,
                    String.serializer(), local29)
                bitMask0 = bitMask0 or 536870912
              }
              30 -> {
                local30 = compositeDecoder.decodeSerializableElement(descriptor, 30,
                    JsonElement.serializer(), local30)
                bitMask0 = bitMask0 or 1073741824
              }
              31 -> {
                local31 = compositeDecoder.decodeNullableSerializableElement(descriptor, 31,
                    String.serializer(), local31)
                // Element 31 uses the sign bit: -2147483648 is 1 shl 31, the last bit an Int can
                // hold, which is why element 32 moves on to bitMask1.
                bitMask0 = bitMask0 or -2147483648
              }
              // Index 32 starts the second mask at bit 0 (value 1), restarting the 1 shl n pattern
              // at n = index - 32.
              32 -> {
                local32 = compositeDecoder.decodeSerializableElement(descriptor, 32,
                    serializers[32] as KSerializer<Map<*, *>>, local32)
                bitMask1 = bitMask1 or 1
              }
              // Index 33 sets bit 1 of bitMask1 (value 2); with both set, bitMask1 is 3, matching
              // the sequential path.
              33 -> {
                local33 = compositeDecoder.decodeNullableSerializableElement(descriptor, 33,
                    InstantSerializer, local33)
                bitMask1 = bitMask1 or 2
              }
              else -> throw UnknownFieldException(index)
            }
          }
        }
      }
    }
    // The structure is closed before the Order is constructed, so anything the decoder reports on
    // closing happens before any value is built.
    compositeDecoder.endStructure(descriptor)
    // The masks go in as seen0 and seen1 alongside the raw locals, which may still be null or 0.0
    // for elements that never arrived; how absent elements are handled is left to this
    // constructor.
    return Order(
        seen0 = bitMask0,
        seen1 = bitMask1,
        id = local0,
        orderNumber = local1,
        customerId = local2,
        providerId = local3,
        outletId = local4,
        corporateOrderId = local5,
        deliveryTierId = local6,
        orderType = local7,
        status = local8,
        fulfillmentMethod = local9,
        estimatedReadyAt = local10,
        actualReadyAt = local11,
        currency = local12,
        subtotal = local13,
        discountAmount = local14,
        promoId = local15,
        deliveryFee = local16,
        pickupFee = local17,
        taxAmount = local18,
        platformFee = local19,
        grandTotal = local20,
        paymentStatus = local21,
        paidAmount = local22,
        paidAt = local23,
        specialInstructions = local24,
        providerNotes = local25,
        cancelledAt = local26,
        cancellationReason = local27,
        cancellationNote = local28,
        cancelledBy = local29,
        data = local30,
        source = local31,
        metadata = local32,
        createdAt = local33
    )
  }

  /**
   * Writes every element from the fields of value in index order, using the same indices the
   * descriptor assigns; unlike deserialize, there is only this one path.
   */
  override fun serialize(encoder: Encoder, `value`: Order) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // As in deserialize, only entry 32 is taken from this array.
    val serializers: Array<KSerializer<*>> = Order.childSerializers
    compositeEncoder.encodeStringElement(descriptor, 0, value.id)
    compositeEncoder.encodeStringElement(descriptor, 1, value.orderNumber)
    compositeEncoder.encodeStringElement(descriptor, 2, value.customerId)
    compositeEncoder.encodeStringElement(descriptor, 3, value.providerId)
    // encodeNullableSerializableElement writes the element even when the value is null, so
    // elements 4 to 6 and the other nullable elements are always emitted, in whatever form the
    // encoder gives null.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.outletId)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.corporateOrderId)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.deliveryTierId)
    compositeEncoder.encodeSerializableElement(descriptor, 7, OrderTypeSerializer, value.orderType)
    compositeEncoder.encodeSerializableElement(descriptor, 8, OrderStatusSerializer, value.status)
    compositeEncoder.encodeSerializableElement(descriptor, 9, FulfillmentMethodSerializer,
        value.fulfillmentMethod)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, InstantSerializer,
        value.estimatedReadyAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, InstantSerializer,
        value.actualReadyAt)
    compositeEncoder.encodeStringElement(descriptor, 12, value.currency)
    compositeEncoder.encodeDoubleElement(descriptor, 13, value.subtotal)
    compositeEncoder.encodeDoubleElement(descriptor, 14, value.discountAmount)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.promoId)
    compositeEncoder.encodeDoubleElement(descriptor, 16, value.deliveryFee)
    compositeEncoder.encodeDoubleElement(descriptor, 17, value.pickupFee)
    compositeEncoder.encodeDoubleElement(descriptor, 18, value.taxAmount)
    compositeEncoder.encodeDoubleElement(descriptor, 19, value.platformFee)
    compositeEncoder.encodeDoubleElement(descriptor, 20, value.grandTotal)
    compositeEncoder.encodeSerializableElement(descriptor, 21, PaymentStatusSerializer,
        value.paymentStatus)
    compositeEncoder.encodeDoubleElement(descriptor, 22, value.paidAmount)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 23, InstantSerializer,
        value.paidAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 24, String.serializer(),
        value.specialInstructions)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 25, String.serializer(),
        value.providerNotes)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 26, InstantSerializer,
        value.cancelledAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 27, CancellationReasonSerializer,
        value.cancellationReason)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 28, String.serializer(),
        value.cancellationNote)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 29, String.serializer(),
        value.cancelledBy)
    compositeEncoder.encodeSerializableElement(descriptor, 30, JsonElement.serializer(), value.data)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.source)
    // This is the same unchecked cast as in deserialize; value.metadata is written through
    // whatever serializer entry 32 holds.
    compositeEncoder.encodeSerializableElement(descriptor, 32,
        serializers[32] as KSerializer<Map<*, *>>, value.metadata)
    // createdAt, the one optional element, is skipped only when it is null and the encoder does
    // not want defaults; a non-null value is always written. For example, Json with encodeDefaults
    // left false and a null createdAt leaves the key out entirely.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 33) || value.createdAt != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 33, InstantSerializer, value.createdAt)
    }
    // This call pairs with beginStructure above and has to come after the last element, as in
    // deserialize.
    compositeEncoder.endStructure(descriptor)
  }
}
