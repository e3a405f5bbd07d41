/*
 * Converts OrderDetailResponse to and from any kotlinx.serialization format as a structure of nine
 * indexed elements. The descriptor fixes each element's name, index and whether it is optional.
 * childSerializers, deserialize and serialize all refer to elements by those same indices, so all
 * four must stay in step. Decoding fills nine local variables and a bit mask of which indices
 * arrived, then passes both to the OrderDetailResponse constructor. Encoding always writes order,
 * and leaves out the other elements when they hold an empty list or null, unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import app.model.Order
import app.model.OrderSerializer
import app.api.DeliveryDtoSerializer as DeliverySerializer
import app.api.DeliveryTierDto as DeliveryTier
import app.api.OrderItemDto as OrderItem
import app.api.PaymentDto as OrderPaymentDto
import app.api.PhotoRecordDto as OrderPhoto
import app.api.PickupDto as Pickup
import app.api.TimelineEntryDto as OrderTimelineDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object OrderDetailResponseSerializer : GeneratedSerializer<OrderDetailResponse> {
  /**
   * Index order here is the wire order. Only order (index 0) is required; the other eight are
   * optional, so input may leave them out. The count 9 must match the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.OrderDetailResponse", OrderDetailResponseSerializer, 9).apply {
    addElement("order", false)
    addElement("items", true)
    addElement("timeline", true)
    addElement("payments", true)
    addElement("photos", true)
    addElement("pickup", true)
    addElement("delivery", true)
    addElement("customer", true)
    addElement("delivery_tiers", true)
  }

  /**
   * Returns one serializer per element index. Positions 1–4 and 8 come from the shared array;
   * positions 0, 5, 6 and 7 are supplied directly, wrapped in nullable where the element may be
   * null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = OrderDetailResponse.childSerializers
    return arrayOf(OrderSerializer, childSerializers[1],
        childSerializers[2], childSerializers[3],
        childSerializers[4], ExtraServiceSerializer.nullable,
        DeliverySerializer.nullable, CustomerDtoSerializer.nullable, childSerializers[8])
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): OrderDetailResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = OrderDetailResponse.childSerializers
    // Bit mask of the elements read from the input
    var seen = 0
    // Each element starts as null. An element absent from the input stays null, and its bit in
    // seen stays clear.
    var order: Order? = null
    var items: List<OrderItem>? = null
    var timeline: List<OrderTimelineDto>? = null
    var payments: List<OrderPaymentDto>? = null
    var photos: List<OrderPhoto>? = null
    var pickup: Pickup? = null
    var delivery: DeliveryDto? = null
    var customer: CustomerDto? = null
    var deliveryTiers: List<DeliveryTier>? = null
    // When the format reads every element in index order, each one is read exactly once with no
    // previous value. seen is then set to 511, which is 0x1FF: all nine bits.
    if (input.decodeSequentially()) {
      order = input.decodeSerializableElement(descriptor, 0, OrderSerializer, null)
      items = input.decodeSerializableElement(descriptor, 1, childSerializers[1], null) as List<OrderItem>?
      timeline = input.decodeSerializableElement(descriptor, 2, childSerializers[2], null) as List<OrderTimelineDto>?
      payments = input.decodeSerializableElement(descriptor, 3, childSerializers[3], null) as List<OrderPaymentDto>?
      photos = input.decodeSerializableElement(descriptor, 4, childSerializers[4], null) as List<OrderPhoto>?
      pickup = input.decodeNullableSerializableElement(descriptor, 5, ExtraServiceSerializer.nullable, null)
      delivery = input.decodeNullableSerializableElement(descriptor, 6, DeliverySerializer.nullable, null)
      customer = input.decodeNullableSerializableElement(descriptor, 7, CustomerDtoSerializer.nullable, null)
      deliveryTiers = input.decodeSerializableElement(descriptor, 8, childSerializers[8], null) as List<DeliveryTier>?
      seen = 511
    } else {
      var shouldContinue = true
      while (shouldContinue) {
        // Indices can arrive in any order or repeat. Passing the current value as the previous one
        // lets an element serializer combine a repeated element with what was already read.
        val decodeIndex = input.decodeElementIndex(descriptor)
        // An index of -1 ends the loop. Any index outside 0..8 raises UnknownFieldException
        // instead of being skipped.
        when (decodeIndex) {
          0 -> {
            order = input.decodeSerializableElement(descriptor, 0, OrderSerializer, order)
            // Each case sets the bit 1 shl index. For input holding only order and delivery, seen
            // ends as 0x1 or 0x40 = 0x41.
            seen = seen or 0x1
          }
          1 -> {
            items = input.decodeSerializableElement(descriptor, 1, childSerializers[1], items) as List<OrderItem>?
            seen = seen or 0x2
          }
          2 -> {
            timeline = input.decodeSerializableElement(descriptor, 2, childSerializers[2], timeline) as List<OrderTimelineDto>?
            seen = seen or 0x4
          }
          3 -> {
            payments = input.decodeSerializableElement(descriptor, 3, childSerializers[3], payments) as List<OrderPaymentDto>?
            seen = seen or 0x8
          }
          4 -> {
            photos = input.decodeSerializableElement(descriptor, 4, childSerializers[4], photos) as List<OrderPhoto>?
            seen = seen or 0x10
          }
          5 -> {
            pickup = input.decodeNullableSerializableElement(descriptor, 5, ExtraServiceSerializer.nullable, pickup)
            seen = seen or 0x20
          }
          6 -> {
            delivery = input.decodeNullableSerializableElement(descriptor, 6, DeliverySerializer.nullable, delivery)
            seen = seen or 0x40
          }
          7 -> {
            customer = input.decodeNullableSerializableElement(descriptor, 7, CustomerDtoSerializer.nullable, customer)
            seen = seen or 0x80
          }
          8 -> {
            deliveryTiers = input.decodeSerializableElement(descriptor, 8, childSerializers[8], deliveryTiers) as List<DeliveryTier>?
            seen = seen or 0x100
          }
          -1 -> shouldContinue = false
          else -> throw UnknownFieldException(decodeIndex)
        }
      }
    }
    input.endStructure(descriptor)
    // The mask is the first constructor argument, followed by all nine values, with null for any
    // element that was not read.
    return OrderDetailResponse(seen, order, items, timeline, payments, photos, pickup, delivery, customer, deliveryTiers)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: OrderDetailResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // The cast to KSerializer<Any?> lets the typed field values be passed to serializers whose
    // element type is lost in the array.
    val childSerializers = OrderDetailResponse.childSerializers as Array<KSerializer<Any?>>
    // order is written without a check, matching its required flag in the descriptor.
    output.encodeSerializableElement(descriptor, 0, OrderSerializer, value.order)
    // A list element is skipped when it equals an empty list, unless the format asks to encode
    // defaults. For example, items = [] with defaults off writes nothing for index 1, and decoding
    // that output passes null for items to the constructor.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.items != emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 1, childSerializers[1],
          value.items)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.timeline !=
        emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 2, childSerializers[2],
          value.timeline)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.payments !=
        emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 3, childSerializers[3],
          value.payments)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.photos !=
        emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 4, childSerializers[4],
          value.photos)
    }
    // Nullable elements follow the same rule, with null as the value that is skipped.
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.pickup != null) {
      output.encodeNullableSerializableElement(descriptor, 5, ExtraServiceSerializer.nullable,
          value.pickup)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.delivery != null) {
      output.encodeNullableSerializableElement(descriptor, 6, DeliverySerializer.nullable,
          value.delivery)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.customer != null) {
      output.encodeNullableSerializableElement(descriptor, 7, CustomerDtoSerializer.nullable,
          value.customer)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.deliveryTiers !=
        emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 8, childSerializers[8],
          value.deliveryTiers)
    }
    // Closes the structure after all chosen elements are written.
    output.endStructure(descriptor)
  }
}
